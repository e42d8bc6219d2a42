/*
 * Save button handler that passes the work to SharingActivity.saveAndOpenMyCreations for the
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.SharingActivity;

public final class SaveClickListener implements View.OnClickListener {
    final SharingActivity activity;

    public SaveClickListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    public final void onClick(View view) {
        SharingActivity.saveAndOpenMyCreations(this.activity);
    }
}
