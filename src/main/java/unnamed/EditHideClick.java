/*
 * Click handler on the editor that hides the main menu with GONE, which also frees its layout
 * space, and shows framePanel. EditResetClick keeps the menu hidden while framePanel stays
 * visible.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;

/**
 * Swaps the main menu for the background panel.
 */
public final class EditHideClick implements View.OnClickListener {
    final EditActivity activity;

    public EditHideClick(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mainMenu.setVisibility(View.GONE);
        this.activity.framePanel.setVisibility(View.VISIBLE);
    }
}
