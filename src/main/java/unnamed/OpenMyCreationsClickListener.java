/*
 * Click handler on StartingActivity that opens MyCreationActivity with an explicit intent.
 * StartingActivity is not finished, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.MyCreationActivity;
import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class OpenMyCreationsClickListener implements View.OnClickListener {
	final StartingActivity startingActivity;

	public OpenMyCreationsClickListener(final StartingActivity startingActivity) {
		this.startingActivity = startingActivity;
	}

	@Override
	public final void onClick(final View v) {
		this.startingActivity.startActivity(new Intent(this.startingActivity, MyCreationActivity.class));
	}
}
