package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;
import free.redbox.apps.lighthousephotoframe.ColorPickerAdapter;

/**
 * Records the thumbnail index that was picked and shows that thumbnail in the preview.
 */
public final class EditColorClick implements View.OnClickListener {
    final ColorPickerAdapter adapter;
    final int position;

    public EditColorClick(ColorPickerAdapter colorPickerAdapter, int i) {
        this.adapter = colorPickerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.editActivity.lastSelected = this.position;
        EditActivity.setThumbImage(this.adapter.editActivity, this.position);
    }
}
