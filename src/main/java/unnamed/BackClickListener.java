/*
 * Click handler that sends a view click to MyCreationActivity's onBackPressed, so the button acts
 * exactly like the system back key.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.MyCreationActivity;

public final class BackClickListener implements View.OnClickListener {
    final MyCreationActivity activity;

    public BackClickListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
