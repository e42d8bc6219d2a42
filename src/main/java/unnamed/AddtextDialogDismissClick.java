/*
 * Dialog button handler that closes the dialog whose button was pressed. It changes no state on
 * the add-text activity, so the preview keeps its current text, color and style.
 */
package unnamed;

import android.content.DialogInterface;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;

public final class AddtextDialogDismissClick implements DialogInterface.OnClickListener {
    final AddtextActivity outer;
    final AddtextActivity activity;

    public AddtextDialogDismissClick(AddtextActivity addtextActivity, AddtextActivity addtextActivity2) {
        this.outer = addtextActivity;
        this.activity = addtextActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
