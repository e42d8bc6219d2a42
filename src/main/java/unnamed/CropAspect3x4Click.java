/*
 * Click handler that locks the crop frame to a 3:4 portrait ratio when CropActivity.isLargeEnough
 * accepts 3 by 4. If it does not, the frame is left as it is and a short small-area error toast
 * appears.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import free.redbox.apps.lighthousephotoframe.CropActivity;
import free.redbox.apps.lighthousephotoframe.R;

public final class CropAspect3x4Click implements View.OnClickListener {
    final CropActivity activity;

    public CropAspect3x4Click(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        if (CropActivity.isLargeEnough(this.activity, 3, 4)) {
            this.activity.cropView.setAspectRatio(3, 4);
        } else {
            Toast.makeText(this.activity, R.string.ErrorSelectedAreaSmall, Toast.LENGTH_SHORT).show();
        }
    }
}
