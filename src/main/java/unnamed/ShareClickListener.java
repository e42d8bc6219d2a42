/*
 * Share button handler on SharingActivity. It hides the loading layout and saves the image first
 * if no file exists yet. It then opens a chooser for an ACTION_SEND image intent with the file as
 * the stream and a credit text built from the package name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.SharingActivity;

public final class ShareClickListener implements View.OnClickListener {
    final SharingActivity activity;

    public ShareClickListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    public final void onClick(View view) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        // When a file was already saved, sharing starts at once. Otherwise savedFile is read again
        // after saveImage, so the newly written file is the one shared.
        if (this.activity.savedFile != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, "Created By :- http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.activity.savedFile));
            this.activity.startActivity(Intent.createChooser(intent, "Share Image using"));
            return;
        }
        Log.e("eee", "aaa");
        SharingActivity.saveImage(this.activity);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, "Created By :- http://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.activity.savedFile));
        this.activity.startActivity(Intent.createChooser(intent, "Share Image using"));
    }
}
