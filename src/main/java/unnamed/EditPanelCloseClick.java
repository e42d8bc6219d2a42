/*
 * Click handler that clears the editor's selection and swaps a visible control panel back for the
 * main menu. It then refreshes the activity's controls, which run after hasSelection is already
 * false.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;

public final class EditPanelCloseClick implements View.OnClickListener {
    final EditActivity outer;
    final EditActivity activity;

    public EditPanelCloseClick(EditActivity editActivity, EditActivity editActivity2) {
        this.outer = editActivity;
        this.activity = editActivity2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hasSelection = false;
        if (this.activity.controlPanel.getVisibility() == View.VISIBLE) {
            this.activity.controlPanel.setVisibility(View.GONE);
            this.activity.mainMenu.setVisibility(View.VISIBLE);
        }
        EditActivity.refreshActivityControls(this.activity);
    }
}
