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
        this.activity.controlPanel.setVisibility(8);
        this.activity.hideClipArtControls();
        this.activity.hideShapeControls();
        this.activity.hideStickerControls();
        // The edit panel stays hidden while the shape or background panel is open.
        if (this.activity.shapePanel.getVisibility() == 0 || this.activity.framePanel.getVisibility() == 0) {
            this.activity.mainMenu.setVisibility(8);
        } else {
            this.activity.mainMenu.setVisibility(0);
        }
        this.activity.hasSelection = false;
        EditActivity.refreshActivityControls(this.activity);
        // -1 clears the selected-photo index.
        this.activity.setSelectedIndex(-1);
    }
}
