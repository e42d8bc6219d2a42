/*
 * Listener for the delete dialog's confirm button. It deletes the file at Glob.imgpos in the
 * shared Glob.IMAGEALLARY path list and drops that entry. It then reopens MyCreationActivity,
 * finishes the detail screen and sends a media-scanner broadcast for the old path.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.MyCreationActivity;
import free.redbox.apps.lighthousephotoframe.other.Glob;

import java.io.File;

final class DetailDeleteConfirmClick implements View.OnClickListener {
    final Dialog dialog;
    final DetailDeleteClick outer;

    DetailDeleteConfirmClick(DetailDeleteClick detailDeleteClick, Dialog dialog) {
        this.outer = detailDeleteClick;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The path is read from the shared list at the shared index, so the detail screen must
        // have set Glob.imgpos before this dialog opens.
        File file = new File(Glob.IMAGEALLARY.get(Glob.imgpos));
        // A file that is there but cannot be deleted keeps its entry, and only an error shows.
        if (file.exists() && !file.delete()) {
            this.dialog.dismiss();
            MDToast.makeText(this.outer.activity, "Image Not Deleted", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            return;
        }
        // A file that is already missing from disk also reaches this point, so its stale entry is
        // removed just like a deleted one.
        Glob.IMAGEALLARY.remove(Glob.imgpos);
        this.outer.activity.startActivity(new Intent(this.outer.activity, MyCreationActivity.class));
        this.outer.activity.finish();
        // The broadcast is sent after finish(), which only schedules the close, so the activity
        // can still send it.
        this.outer.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(String.valueOf(file)))));
        // When the list is now empty, an extra info toast appears before the success toast.
        if (Glob.IMAGEALLARY.size() == 0) {
            MDToast.makeText(this.outer.activity, "No Image Found..", MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        }
        this.dialog.dismiss();
        MDToast.makeText(this.outer.activity, "Successfully Deleted", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
    }
}
