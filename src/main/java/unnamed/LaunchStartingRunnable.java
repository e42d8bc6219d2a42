/*
 * Runnable that leaves the splash screen. It starts StartingActivity and finishes SplashActivity,
 * so pressing back on the new screen does not return to the splash.
 */
package unnamed;

import android.content.Intent;

import free.redbox.apps.lighthousephotoframe.SplashActivity;
import free.redbox.apps.lighthousephotoframe.StartingActivity;

public final class LaunchStartingRunnable implements Runnable {
	final SplashActivity splashActivity;
	
	public LaunchStartingRunnable(final SplashActivity splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public final void run() {
		final Intent i = new Intent(this.splashActivity, StartingActivity.class);
		this.splashActivity.startActivity(i);
		this.splashActivity.finish();
	}
}
