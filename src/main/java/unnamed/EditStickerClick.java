/*
 * Click handler that opens SmileyActivity for a result with request code 3, which tells the
 * sticker pick apart from the text screen's code 2. Unlike the text button, it hides no controls
 * first.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;
import free.redbox.apps.lighthousephotoframe.SmileyActivity;

public final class EditStickerClick implements View.OnClickListener {
    final EditActivity activity;

    public EditStickerClick(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        Log.d("TAG", "Sticker Clicked...");
        this.activity.startActivityForResult(new Intent(this.activity, SmileyActivity.class), 3);
    }
}
