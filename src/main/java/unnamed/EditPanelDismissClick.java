package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;

/**
 * Deselects the image, closes the overlay panel if it is open, and resets the selection.
 */
public final class EditPanelDismissClick implements View.OnClickListener {
    final EditActivity outer;
    final EditActivity activity;

    public EditPanelDismissClick(EditActivity editActivity, EditActivity editActivity2) {
        this.outer = editActivity;
        this.activity = editActivity2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.imageSelected = false;
        if (this.activity.overlayPanel.getVisibility() == 0) {
            this.activity.overlayPanel.setVisibility(8);
            this.activity.editPanel.setVisibility(0);
        }
        EditActivity.resetSelection(this.activity);
    }
}
