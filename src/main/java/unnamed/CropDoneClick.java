/*
 * Click handler that finishes cropping: it stores the cropped image in the shared Glob.bitmap,
 * reports RESULT_OK and closes the crop screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.CropActivity;
import free.redbox.apps.lighthousephotoframe.other.Glob;
import free.redbox.apps.lighthousephotoframe.pojo.IntertitialAds;

public final class CropDoneClick implements View.OnClickListener {
    final CropActivity activity;

    public CropDoneClick(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        // Clicks that arrive while the crop view is still changing scale do nothing, so the crop
        // is not read in the middle of scaling.
        if (!this.activity.cropView.isChangingScale()) {
            // An IntertitialAds object is created and its method of the same name is called with
            // the application context before the crop is stored.
            new IntertitialAds().IntertitialAds(this.activity.getApplicationContext());
            Glob.bitmap = this.activity.cropView.getCroppedImage();
            // The result carries no data, so the opener must read the image from Glob.bitmap.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }
}
