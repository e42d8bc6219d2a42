/*
 * Click handler for color swatches: each swatch view carries its color as an Integer tag, which is
 * passed on to AddtextActivity.applyTextColor.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;

public final class AddtextTagClick implements View.OnClickListener {
    final AddtextActivity outer;
    final AddtextActivity activity;

    public AddtextTagClick(AddtextActivity addtextActivity, AddtextActivity addtextActivity2) {
        this.outer = addtextActivity;
        this.activity = addtextActivity2;
    }

    @Override
    public final void onClick(View view) {
        // The cast needs an Integer tag; a null tag or one of another type throws when the swatch
        // is clicked.
        AddtextActivity.applyTextColor(this.activity, ((Integer) view.getTag()).intValue());
    }
}
