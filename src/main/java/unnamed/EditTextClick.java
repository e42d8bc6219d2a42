/*
 * Click handler that hides the shape, clip-art and sticker controls and opens AddtextActivity for
 * a result with request code 2. AddtextDoneClick puts the TEXT and style extras on that result
 * Intent.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;
import free.redbox.apps.lighthousephotoframe.EditActivity;

public final class EditTextClick implements View.OnClickListener {
    final EditActivity activity;

    public EditTextClick(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        Log.d("TAG", "Text Clicked...");
        this.activity.hideShapeControls();
        this.activity.hideClipArtControls();
        this.activity.hideStickerControls();
        this.activity.startActivityForResult(new Intent(this.activity, AddtextActivity.class), 2);
    }
}
