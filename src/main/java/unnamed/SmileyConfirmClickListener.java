/*
 * Confirm button for the smiley picker. With a smiley selected, it shows an interstitial and
 * returns the current category under "CATAGORY_NAME" and the selected index under
 * "SELECT_SMILEY_POSITION" with RESULT_OK, then finishes. Without a selection it shows a toast and
 * stays open.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.SmileyActivity;
import free.redbox.apps.lighthousephotoframe.pojo.IntertitialAds;

public final class SmileyConfirmClickListener implements View.OnClickListener {
    final SmileyActivity activity;

    public SmileyConfirmClickListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    public final void onClick(View view) {
        // SmileyItemClickListener sets hasSelection when a grid cell is tapped.
        if (this.activity.hasSelection) {
            new IntertitialAds().IntertitialAds(this.activity.getApplicationContext());
            Intent intent = new Intent();
            intent.putExtra("CATAGORY_NAME", this.activity.currentCategory);
            intent.putExtra("SELECT_SMILEY_POSITION", SmileyActivity.getSelectedIndex(this.activity));
            // The caller receives the extras set above.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
            return;
        }
        MDToast.makeText(this.activity, "Select Atleast 1 Smiley", MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
    }
}
