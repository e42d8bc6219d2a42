/*
 * Click handler that opens StartingActivity from the crop screen with a plain intent. The crop
 * screen is not finished here, so it stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.CropActivity;
import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class CropStartClick implements View.OnClickListener {
    final CropActivity activity;

    public CropStartClick(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, StartingActivity.class));
    }
}
