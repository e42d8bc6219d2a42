/*
 * Click handler for the editor's confirm button. It shows a save warning dialog built from the
 * dialog_save_warning layout, whose YES button runs EditSaveConfirmClick and whose CANCEL button
 * runs EditSaveCancelClick.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import free.redbox.apps.lighthousephotoframe.EditActivity;
import free.redbox.apps.lighthousephotoframe.R;

public final class EditConfirmMenuClick implements View.OnClickListener {
    final EditActivity activity;

    public EditConfirmMenuClick(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        Log.d("TAG", "Confirm menu Clicked...");
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_save_warning, null);
        // The message and title views are looked up in the inflated view, not in the activity,
        // because they belong to the dialog layout.
        TextView textView = dialogView.findViewById(R.id.dialog_message);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(R.string.save_warning_title);
        textView.setText(R.string.save_warning_message);
        builder.setView(dialogView);
        // Because the dialog is not cancelable, back presses and outside taps do nothing, and the
        // user must press one of the two buttons.
        builder.setCancelable(false);
        // The same activity fills both constructor slots, the outer and the inner reference.
        builder.setPositiveButton("YES", new EditSaveConfirmClick(this.activity, this.activity));
        builder.setNegativeButton("CANCEL", new EditSaveCancelClick(this.activity, this.activity));
        builder.show();
    }
}
