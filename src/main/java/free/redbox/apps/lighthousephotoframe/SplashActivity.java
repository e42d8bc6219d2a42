package free.redbox.apps.lighthousephotoframe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import unnamed.LaunchStartingRunnable;

/**
 * Launcher screen: shows the splash for a moment, then LaunchStartingRunnable opens the home
 * screen and finishes this one.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * 2.5 seconds.
     */
    static final long SPLASH_DELAY_MS = 2500;

    /**
     * Main looper, so LaunchStartingRunnable runs on the UI thread and can start an activity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LaunchStartingRunnable launchStarting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        launchStarting = new LaunchStartingRunnable(this);
        handler.postDelayed(launchStarting, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // Left early (back pressed): the home screen must not pop up afterwards.
        handler.removeCallbacks(launchStarting);
        super.onDestroy();
    }
}
