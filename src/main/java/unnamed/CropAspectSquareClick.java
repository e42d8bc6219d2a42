/*
 * Click handler that locks the crop frame to a square, 1:1, provided CropActivity.isLargeEnough
 * accepts 1 by 1. Otherwise the current frame stays and a short toast reports the small-area
 * error.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import free.redbox.apps.lighthousephotoframe.CropActivity;
import free.redbox.apps.lighthousephotoframe.R;

public final class CropAspectSquareClick implements View.OnClickListener {
    final CropActivity activity;

    public CropAspectSquareClick(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        if (CropActivity.isLargeEnough(this.activity, 1, 1)) {
            this.activity.cropView.setAspectRatio(1, 1);
        } else {
            Toast.makeText(this.activity, R.string.ErrorSelectedAreaSmall, Toast.LENGTH_SHORT).show();
        }
    }
}
