/*
 * Rating dialog handler for opting out. It stores true under "dontshowagain" in the given
 * preferences editor, commits, and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class DontShowAgainClickListener implements View.OnClickListener {
	final StartingActivity.AppRater rater;
	final SharedPreferences.Editor editor;
	final Dialog dialog;
	
	public DontShowAgainClickListener(final StartingActivity.AppRater rater, final SharedPreferences.Editor editor, final Dialog dialog) {
		this.rater = rater;
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		// With a null editor the flag is not written, but the dialog still closes.
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
