/*
 * Click handler that packs the add-text screen's current settings into a result Intent and closes
 * the screen. The opener receives the text, its color, the font, pattern and gradient indexes, and
 * whether a pattern or a gradient was applied.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;

public final class AddtextDoneClick implements View.OnClickListener {
    final AddtextActivity activity;

    public AddtextDoneClick(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The text is read from the preview view, so it is what is on screen, including anything
        // set through the text dialog.
        intent.putExtra("TEXT", this.activity.previewText.getText().toString());
        intent.putExtra("TEXT_COLOR", this.activity.textColor);
        intent.putExtra("TEXT_TYPEFACE_POS", this.activity.fontIndex);
        intent.putExtra("TEXT_PATTERN_POS", this.activity.patternIndex);
        // The enabled flags let the receiver tell a real index from a default one. After a pattern
        // click, only the pattern flag is true.
        intent.putExtra("TEXT_PATTERN_ENABLED", this.activity.presetApplied);
        intent.putExtra("TEXT_SHADER_POS", this.activity.gradientIndex);
        intent.putExtra("TEXT_SHADER_ENABLED", this.activity.gradientApplied);
        // The intent must be set before finish() or the caller never receives it.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
