/*
 * Click handler that clears the current editor selection. It hides the control panel and the
 * clip-art, shape and sticker controls, and restores the main menu unless another panel is open.
 * Finally it clears hasSelection, refreshes the controls and passes -1 to setSelectedIndex.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;

public final class EditResetClick implements View.OnClickListener {
    final EditActivity activity;

    public EditResetClick(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.controlPanel.setVisibility(View.GONE);
        this.activity.hideClipArtControls();
        this.activity.hideShapeControls();
        this.activity.hideStickerControls();
        // The edit panel stays hidden while the shape or background panel is open.
        if (this.activity.shapePanel.getVisibility() == View.VISIBLE || this.activity.framePanel.getVisibility() == View.VISIBLE) {
            this.activity.mainMenu.setVisibility(View.GONE);
        } else {
            this.activity.mainMenu.setVisibility(View.VISIBLE);
        }
        this.activity.hasSelection = false;
        EditActivity.refreshActivityControls(this.activity);
        this.activity.setSelectedIndex(-1);
    }
}
