/*
 * Click handler that asks the crop view to lock its frame to a 16:9 ratio, but only when
 * CropActivity.isLargeEnough accepts that ratio. Otherwise the frame stays as it was and a short
 * toast shows the small-area error.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import free.redbox.apps.lighthousephotoframe.CropActivity;
import free.redbox.apps.lighthousephotoframe.R;

public final class CropAspect16x9Click implements View.OnClickListener {
    final CropActivity activity;

    public CropAspect16x9Click(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        if (CropActivity.isLargeEnough(this.activity, 16, 9)) {
            this.activity.cropView.setAspectRatio(16, 9);
        } else {
            Toast.makeText(this.activity, R.string.ErrorSelectedAreaSmall, Toast.LENGTH_SHORT).show();
        }
    }
}
