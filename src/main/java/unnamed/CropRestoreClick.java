/*
 * Click handler that forwards the click and its view to CropActivity.onClickRestoreButton, so the
 * restore logic stays in the activity.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.CropActivity;

public final class CropRestoreClick implements View.OnClickListener {
    final CropActivity activity;

    public CropRestoreClick(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickRestoreButton(view);
    }
}
