package unnamed;

import free.redbox.apps.lighthousephotoframe.EditActivity;

/**
 * Built by EditActivity when the add-image button is tapped and then dropped; the gallery pick
 * itself is started by EditActivity.
 */
public final class PickImageTask {
    final EditActivity outer;
    final EditActivity activity;

    /**
     * Stores both references as passed and does no other work.
     */
    public PickImageTask(EditActivity editActivity, EditActivity editActivity2) {
        this.outer = editActivity;
        this.activity = editActivity2;
    }
}
