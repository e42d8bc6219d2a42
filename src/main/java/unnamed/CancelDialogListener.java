/*
 * Dialog button handler that only cancels the dialog it is attached to. It holds the
 * StartingActivity, but the click needs only the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
	final StartingActivity activity;

	public CancelDialogListener(final StartingActivity startingActivity) {
		this.activity = startingActivity;
	}
	
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
