package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;

/**
 * Clears every selection and overlay and returns to the edit panel.
 */
public final class EditResetClick implements View.OnClickListener {
    final EditActivity activity;

    public EditResetClick(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.overlayPanel.setVisibility(8);
        this.activity.hideOverlays();
        this.activity.clearPreviewSelection();
        this.activity.deselectAll();
        // Whatever the branch decides, the edit panel is always made visible again at the end.
        if (this.activity.shapePanel.getVisibility() == 0 || this.activity.stickerPanel.getVisibility() == 0) {
            this.activity.editPanel.setVisibility(8);
        } else {
            this.activity.editPanel.setVisibility(0);
        }
        this.activity.imageSelected = false;
        EditActivity.resetSelection(this.activity);
        // -1 clears the selected-photo index.
        this.activity.setSelectedPhoto(-1);
        this.activity.editPanel.setVisibility(0);
    }
}
