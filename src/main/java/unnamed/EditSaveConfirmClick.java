/*
 * YES handler of the save warning dialog. It hides the shape, sticker and clip-art controls,
 * captures editArea into the shared Glob.final_bitmap, opens SharingActivity and calls
 * EditActivity.showRewardedAd.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.EditActivity;
import free.redbox.apps.lighthousephotoframe.SharingActivity;
import free.redbox.apps.lighthousephotoframe.other.Glob;

public final class EditSaveConfirmClick implements DialogInterface.OnClickListener {
    final EditActivity outer;
    final EditActivity activity;

    public EditSaveConfirmClick(EditActivity editActivity, EditActivity editActivity2) {
        this.outer = editActivity;
        this.activity = editActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The controls are hidden first, so they are already hidden when captureView draws
            // editArea.
            this.activity.hideShapeControls();
            this.activity.hideStickerControls();
            this.activity.hideClipArtControls();
            // SharingActivity is started only after this assignment, so it can read the image from
            // Glob.final_bitmap.
            Glob.final_bitmap = EditActivity.captureView(this.outer.editArea);
            this.outer.startActivity(new Intent(this.outer, SharingActivity.class));
            // A failure is logged and shown, and the dialog is dismissed in every case.
            EditActivity.showRewardedAd(this.outer);
        } catch (Exception e) {
            e.printStackTrace();
            MDToast.makeText(this.outer, "Image Not Saved", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
        dialogInterface.dismiss();
    }
}
