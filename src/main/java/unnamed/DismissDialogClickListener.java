/*
 * Click handler for a rating dialog button that only dismisses the dialog. It holds the AppRater,
 * but the click needs only the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
	final StartingActivity.AppRater rater;
	final Dialog dialog;

	public DismissDialogClickListener(final StartingActivity.AppRater rater, final Dialog dialog) {
		this.rater = rater;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		this.dialog.dismiss();
	}
}
