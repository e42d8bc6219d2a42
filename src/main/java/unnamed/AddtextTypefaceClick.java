/*
 * Click handler for one font entry: it stores the entry's position as fontIndex and loads the
 * matching font file from the asset folder "style" into the preview.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;
import free.redbox.apps.lighthousephotoframe.other.AppData;

public final class AddtextTypefaceClick implements View.OnClickListener {
    final int position;
    final AddtextActivity activity;

    public AddtextTypefaceClick(AddtextActivity addtextActivity, int i) {
        this.activity = addtextActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.activity.fontIndex = this.position;
        // The index is stored before the font is loaded, so if createFromAsset throws, fontIndex
        // has already changed.
        this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "style/" + AppData.fontFileNames[this.position]));
    }
}
