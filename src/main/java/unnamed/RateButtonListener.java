/*
 * Button callback for the rating library that only logs which button was pressed. The entry is
 * tagged with StartingActivity's class name and the byte is logged as a decimal string.
 */
package unnamed;

import android.util.Log;

import com.vorlonsoft.android.rate.OnClickButtonListener;

import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class RateButtonListener implements OnClickButtonListener {
	final StartingActivity activity;

	public RateButtonListener(final StartingActivity startingActivity) {
		this.activity = startingActivity;
	}

	@Override
	public final void onClickButton(final byte which) {
		Log.d(StartingActivity.class.getName(), Byte.toString(which));
	}
}
