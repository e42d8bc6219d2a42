/*
 * Click handler that reopens the text-entry dialog through AddtextActivity.openTextDialog, so the
 * user can replace the text shown in the preview.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.AddtextActivity;

public final class AddtextRefreshClick implements View.OnClickListener {
    final AddtextActivity activity;

    public AddtextRefreshClick(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public final void onClick(View view) {
        AddtextActivity.openTextDialog(this.activity);
    }
}
