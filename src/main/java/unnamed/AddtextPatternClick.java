/*
 * Click handler for one pattern tile: it fills the preview text with a repeating bitmap pattern
 * chosen by the tile's position, and records that choice on the activity for the done handler.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;
import free.redbox.apps.lighthousephotoframe.other.AppData;

public final class AddtextPatternClick implements View.OnClickListener {
    final int position;
    final AddtextActivity activity;

    public AddtextPatternClick(AddtextActivity addtextActivity, int i) {
        this.activity = addtextActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The text currently shown is handed to setPreviewText before the preview is reset to
        // defaultText on the next line.
        AddtextActivity.setPreviewText(this.activity, this.activity.previewText.getText().toString());
        this.activity.previewText.setText(this.activity.defaultText);
        // The drawable resource id comes from AppData.valueHolders at this tile's position. REPEAT
        // in both directions tiles the bitmap across the whole text.
        this.activity.previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(this.activity.getResources(), AppData.valueHolders.get(this.position).getValue()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        // Storing the index and setting presetApplied while clearing gradientApplied keeps the
        // extras returned by AddtextDoneClick in step with what the preview shows.
        this.activity.patternIndex = this.position;
        this.activity.presetApplied = true;
        this.activity.gradientApplied = false;
    }
}
