/*
 * Exit confirmation handler. It cancels the dialog, then calls finishAffinity, which finishes
 * StartingActivity along with the activities below it that share its affinity.
 */
package unnamed;

import android.content.DialogInterface;

import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
	final StartingActivity activity;

	public ExitDialogListener(StartingActivity startingActivity) {
		this.activity = startingActivity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		this.activity.finishAffinity();
	}
}
