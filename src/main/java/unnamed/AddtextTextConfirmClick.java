/*
 * Dialog confirm handler that takes the typed text and shows it in the preview, refusing an empty
 * entry.
 */
package unnamed;

import android.content.DialogInterface;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;

public final class AddtextTextConfirmClick implements DialogInterface.OnClickListener {
    final AddtextActivity outer;
    final AddtextActivity activity;

    public AddtextTextConfirmClick(AddtextActivity addtextActivity, AddtextActivity addtextActivity2) {
        this.outer = addtextActivity;
        this.activity = addtextActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String obj = this.activity.textInput.getText().toString();
        // An empty string is rejected: the field gets an error and the dialog opens again, leaving
        // the preview unchanged. Text made only of spaces still passes.
        if (obj.equals("")) {
            this.activity.textInput.setError("* Text Required");
            AddtextActivity.openTextDialog(this.activity);
            return;
        }
        this.activity.previewText.setText(obj);
        // defaultText is updated too, because the pattern handler resets the preview to
        // defaultText.
        this.activity.defaultText = obj;
    }
}
