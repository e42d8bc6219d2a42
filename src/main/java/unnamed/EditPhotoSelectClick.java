/*
 * Click handler for a photo slot in the editor. It advances the shared EditActivity.mode, marks a
 * selection, refreshes the controls and swaps a visible control panel for the main menu. It then
 * scans AppData.photoItems for the item whose position matches the clicked view's id.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;
import free.redbox.apps.lighthousephotoframe.other.AppData;
import free.redbox.apps.lighthousephotoframe.other.PhotoItem;

/**
 * Selects the photo slot whose position equals the clicked view id and loads its bitmap and
 * shape index.
 */
public final class EditPhotoSelectClick implements View.OnClickListener {
    final EditActivity outer;
    final EditActivity activity;

    public EditPhotoSelectClick(EditActivity editActivity, EditActivity editActivity2) {
        this.outer = editActivity;
        this.activity = editActivity2;
    }

    @Override
    public final void onClick(View view) {
        // The shared mode alternates 1, 2, 1... because reaching 3 wraps it back to 1.
        EditActivity.mode = EditActivity.mode + 1;
        if (EditActivity.mode >= 3) {
            EditActivity.mode = 1;
        }
        this.activity.hasSelection = true;
        // refreshActivityControls runs before the loop, while selectedBitmap and shapeIndex still
        // hold the previous slot's values.
        EditActivity.refreshActivityControls(this.activity);
        if (this.activity.controlPanel.getVisibility() == View.VISIBLE) {
            this.activity.controlPanel.setVisibility(View.GONE);
            this.activity.mainMenu.setVisibility(View.VISIBLE);
        }
        // The loop does not stop at a match, so if two items share the id the last one wins. With
        // no match, the previous bitmap, shape index and selected index stay.
        for (int i = 0; i < AppData.photoItems.size(); i++) {
            if (AppData.photoItems.get(i).getPosition() == view.getId()) {
                // setSelectedIndex receives the view id, which equals the item's position, not the
                // list index i.
                this.activity.setSelectedIndex(view.getId());
                PhotoItem photoItem = AppData.photoItems.get(i);
                this.activity.selectedBitmap = photoItem.getOverlayBitmap();
                this.activity.shapeIndex = photoItem.getShapeIndex();
            }
        }
    }
}
