/*
 * Click handler that switches SharingActivity's loading layout between VISIBLE and GONE. Any state
 * other than VISIBLE, INVISIBLE included, becomes VISIBLE.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.SharingActivity;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    final SharingActivity activity;

    public ToggleVisibilityClickListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    public final void onClick(View view) {
        if (this.activity.loadingLayout.getVisibility() == View.VISIBLE) {
            this.activity.loadingLayout.setVisibility(View.GONE);
        } else {
            this.activity.loadingLayout.setVisibility(View.VISIBLE);
        }
    }
}
