package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;

/**
 * Swaps the main menu (8, GONE) for the background panel (0, VISIBLE).
 */
public final class EditHideClick implements View.OnClickListener {
    final EditActivity activity;

    public EditHideClick(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mainMenu.setVisibility(8);
        this.activity.framePanel.setVisibility(0);
    }
}
