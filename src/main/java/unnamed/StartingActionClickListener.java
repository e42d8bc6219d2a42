/*
 * Click handler on StartingActivity that passes the click to the static
 * StartingActivity.pickImage, giving it that activity.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class StartingActionClickListener implements View.OnClickListener {
	final StartingActivity startingActivity;
	
	public StartingActionClickListener(final StartingActivity startingActivity) {
		this.startingActivity = startingActivity;
	}

	@Override
	public final void onClick(final View v) {
		StartingActivity.pickImage(this.startingActivity);
	}

}
