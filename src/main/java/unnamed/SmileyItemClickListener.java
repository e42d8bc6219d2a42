/*
 * Grid click handler for the smiley picker. It marks that a selection exists, stores the tapped
 * position as the selected index, and checks that grid item so it shows as chosen.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import free.redbox.apps.lighthousephotoframe.SmileyActivity;

public final class SmileyItemClickListener implements AdapterView.OnItemClickListener {
    final SmileyActivity smileyActivity;
    final SmileyActivity activity;

    public SmileyItemClickListener(SmileyActivity smileyActivity, SmileyActivity smileyActivity2) {
        this.smileyActivity = smileyActivity;
        this.activity = smileyActivity2;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        // This flag is what lets SmileyConfirmClickListener accept the choice.
        this.activity.hasSelection = true;
        SmileyActivity.setSelectedIndex(this.activity, position);
        this.activity.smileyGrid.setItemChecked(position, true);
    }
}
