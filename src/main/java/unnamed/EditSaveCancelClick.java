/*
 * CANCEL handler of the save warning dialog built by EditConfirmMenuClick. It dismisses the
 * dialog, so nothing is captured and the editor stays as it is.
 */
package unnamed;

import android.content.DialogInterface;

import free.redbox.apps.lighthousephotoframe.EditActivity;

public final class EditSaveCancelClick implements DialogInterface.OnClickListener {
    final EditActivity outer;
    final EditActivity activity;

    public EditSaveCancelClick(EditActivity editActivity, EditActivity editActivity2) {
        this.outer = editActivity;
        this.activity = editActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
