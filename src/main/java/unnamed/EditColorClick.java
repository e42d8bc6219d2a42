package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.EditActivity;
import free.redbox.apps.lighthousephotoframe.EditActivity$ColorPickerAdapter;

/**
 * Records the colour index that was picked and applies that colour on the activity.
 */
public final class EditColorClick implements View.OnClickListener {
    final EditActivity$ColorPickerAdapter adapter;
    final int position;

    public EditColorClick(EditActivity$ColorPickerAdapter colorPickerAdapter, int i) {
        this.adapter = colorPickerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.activity.colorPosition = this.position;
        EditActivity.applyColor(this.adapter.activity, this.position);
    }
}
