/*
 * Wallpaper button handler on SharingActivity. It hides the loading layout, saves the image only
 * if no saved file exists yet, then sets the image as wallpaper.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.SharingActivity;

public final class HideAndSaveClickListener implements View.OnClickListener {
    final SharingActivity activity;

    public HideAndSaveClickListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    public final void onClick(View view) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        // A non-null savedFile means the image was already written, so saving is skipped.
        if (this.activity.savedFile != null) {
            SharingActivity.setAsWallpaper(this.activity);
            return;
        }
        SharingActivity.saveImage(this.activity);
        SharingActivity.setAsWallpaper(this.activity);
    }
}
