/*
 * Click handler that closes SmileyActivity with finish and sets no result, so the caller receives
 * the default canceled result.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.SmileyActivity;

public final class FinishClickListener implements View.OnClickListener {
    final SmileyActivity activity;

    public FinishClickListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
