/*
 * Click handler that locks the crop frame to a 4:3 landscape ratio, gated by
 * CropActivity.isLargeEnough with the same numbers. On refusal no ratio is set and a short toast
 * shows the small-area error.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import free.redbox.apps.lighthousephotoframe.CropActivity;
import free.redbox.apps.lighthousephotoframe.R;

public final class CropAspect4x3Click implements View.OnClickListener {
    final CropActivity activity;

    public CropAspect4x3Click(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        if (CropActivity.isLargeEnough(this.activity, 4, 3)) {
            this.activity.cropView.setAspectRatio(4, 3);
        } else {
            Toast.makeText(this.activity, R.string.ErrorSelectedAreaSmall, Toast.LENGTH_SHORT).show();
        }
    }
}
