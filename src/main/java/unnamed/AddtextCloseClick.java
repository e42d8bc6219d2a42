/*
 * Click handler that ends the held AddtextActivity with finish() and sets no result itself, unlike
 * the done handler, which returns the text settings.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;

public final class AddtextCloseClick implements View.OnClickListener {
    final AddtextActivity activity;

    public AddtextCloseClick(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
