/*
 * Click handler that locks the crop frame to a 9:16 tall ratio when CropActivity.isLargeEnough
 * accepts 9 by 16. When it does not, the crop view is not touched and a short small-area error
 * toast is shown.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import free.redbox.apps.lighthousephotoframe.CropActivity;
import free.redbox.apps.lighthousephotoframe.R;

public final class CropAspect9x16Click implements View.OnClickListener {
    final CropActivity activity;

    public CropAspect9x16Click(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        if (CropActivity.isLargeEnough(this.activity, 9, 16)) {
            this.activity.cropView.setAspectRatio(9, 16);
        } else {
            Toast.makeText(this.activity, R.string.ErrorSelectedAreaSmall, Toast.LENGTH_SHORT).show();
        }
    }
}
