/*
 * Listener for the delete dialog's close button. It dismisses the dialog built by
 * DetailDeleteClick and leaves the image file and the gallery list untouched.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class DetailDeleteCancelClick implements View.OnClickListener {
    final Dialog dialog;
    final DetailDeleteClick outer;

    DetailDeleteCancelClick(DetailDeleteClick detailDeleteClick, Dialog dialog) {
        this.outer = detailDeleteClick;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
