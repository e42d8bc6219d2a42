/*
 * Robolectric tests of the app's launch path: the splash screen's timed hand-off, then the home
 * screen's buttons, more-apps grid, rating prompts and exit dialog. Each test gets a new AdServer
 * in setUp, and its URL reaches the app through the adserver.url system property. setUp also
 * empties RetrofitClient's cached client so that the new URL is used. Network state is faked
 * through the ConnectivityManager shadow before the activity is built, because the tests expect
 * the home screen to decide at launch whether to ask the server. Replies come back on another
 * thread, so idleUntil alternates main-looper idling with real sleeps until a condition holds.
 */
package free.redbox.apps.lighthousephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.vorlonsoft.android.rate.AppRate;

import free.redbox.apps.lighthousephotoframe.other.Glob;
import free.redbox.apps.lighthousephotoframe.retrofit.retrofit.RetrofitClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

/** Issue 6: launch and home screen (splash, start, my creations, more apps, rate, exit). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /**
     * Started new for each test in setUp and stopped in tearDown; single tests may stop it early
     * or change its JSON reply.
     */
    private AdServer server;

    @Before
    public void setUp() throws Exception {
        // Retrofit calls back on the main looper only where java.vm.name is "Dalvik", as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Creating a Builder runs Retrofit's platform check while the property reads Dalvik, and
        // that choice is kept after the real name is put back on the next line.
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        // RetrofitClient keeps its first client: each test gets one for its own server.
        Field cached = RetrofitClient.class.getDeclaredField("retrofit");
        cached.setAccessible(true);
        // Nulling the static field makes the next RetrofitClient call build a client from this
        // test's adserver.url.
        cached.set(null, null);
        // Serves stubs/adserver/ads.json; the more-apps test expects this reply to list two apps.
        server = AdServer.start("stubs/adserver/ads.json", 0);
        // Set before any activity is built; anErrorStatusOnlyDismissesTheProgressDialog replaces
        // it to point the app at a different server.
        System.setProperty("adserver.url", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that a test which pointed the app elsewhere leaves nothing behind for the
        // next test.
        System.clearProperty("adserver.url");
    }

    /**
     * Polls up to 200 times. Each round moves the main looper's clock on by 50 ms and then sleeps
     * 10 ms of real time so the HTTP thread can answer. At most that is about 10 s of looper time
     * and 2 s of wall time. After that, the final assertion fails if the condition is still false.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Marks both mobile and Wi-Fi as disconnected for the activity built next, so no ad request or
     * progress dialog gets in the way of the button, rating and exit tests.
     */
    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /**
     * Runs create, start and resume through setup(); the rating tests count each call as one app
     * launch.
     */
    private static StartingActivity home() {
        return Robolectric.buildActivity(StartingActivity.class).setup().get();
    }

    /**
     * Class name of the next activity the given one started; if nothing was started it throws
     * NullPointerException, which fails the test.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensHomeAfterItsDelayAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 1000 ms of looper time nothing has started yet; after a further 2000 ms (3000 in
        // total) home has opened, so the splash delay lies between 1 s and 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(StartingActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftEarlyDoesNotOpenHome() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Leaving the splash before its delay ends must drop the pending hand-off; 5 s of looper
        // time is past the delay the previous test bounds.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void startPicksAPhotoDecodesItIntoGlobAndOpensTheEditor() throws Exception {
        offline();
        StartingActivity home = home();
        home.findViewById(R.id.start_button).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // 41 by 20, with width and height unlike each other, so a swapped or scaled decode fails
        // the size checks below.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(41, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The resolver shadow hands out the PNG bytes for the picked URI, and gives a new stream
        // on each call in case the activity opens it more than once.
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(photo,
                () -> new ByteArrayInputStream(png.toByteArray()));
        // Nulled first so the assertions prove that the result handler filled it.
        Glob.bitmap = null;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        assertEquals(41, Glob.bitmap.getWidth());
        assertEquals(20, Glob.bitmap.getHeight());
        assertEquals(EditActivity.class.getName(), started(home));
    }

    @Test
    public void myCreationsButtonOpensMyCreations() {
        offline();
        StartingActivity home = home();
        home.findViewById(R.id.my_creation_button).performClick();
        assertEquals(MyCreationActivity.class.getName(), started(home));
    }

    @Test
    public void moreAppsFillTheGridFromTheAdServerAndOpenTheirLinks() throws Exception {
        // A Wi-Fi-only device: it has no mobile network at all.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile info is null rather than disconnected, and Wi-Fi is connected; the app must still
        // count this as online.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        StartingActivity home = home();
        ProgressDialog progress = home.progressDialog;
        // The progress dialog is the latest dialog, so it was shown when the request started.
        assertSame(progress, ShadowDialog.getLatestDialog());
        idleUntil(() -> !progress.isShowing());
        // The toast's count matches the two entries in the stub reply.
        assertEquals("2 apps found", ShadowToast.getTextOfLatestToast());
        GridView grid = home.findViewById(R.id.more_apps_grid);
        // The grid's children come only after the main looper has run the adapter update, so this
        // waits instead of reading at once.
        idleUntil(() -> grid.getChildCount() == 2);
        View first = grid.getChildAt(0);
        assertEquals("Lighthouse Puzzle", ((TextView) first.findViewById(R.id.ad_name)).getText().toString());
        assertEquals("Seaside Wallpapers", ((TextView) grid.getChildAt(1).findViewById(R.id.ad_name)).getText().toString());
        // The item's progress view hides once Picasso has loaded the image from the server.
        idleUntil(() -> first.findViewById(R.id.winterprogress).getVisibility() == View.GONE);
        assertTrue(((ImageView) first.findViewById(R.id.ad_image)).getDrawable() != null);

        // Clicking position 1 must open the second app's market link with ACTION_VIEW.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.example.seasidewallpapers", open.getDataString());
    }

    @Test
    public void anotherStatusOnlyToastsTheMessage() throws Exception {
        // With this status the app is expected only to toast the message: the dialog closes and
        // the list stays empty.
        server.setJson("{\"status\":\"0\",\"message\":\"No apps for this user\"}");
        StartingActivity home = home();
        idleUntil(() -> "No apps for this user".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(home.progressDialog.isShowing());
        assertEquals(0, home.adapter.getCount());
    }

    @Test
    public void aFailedRequestOnlyDismissesTheProgressDialog() throws Exception {
        // Stopping the server before launch makes the request fail to connect; the dialog must
        // close with no toast and no entries.
        server.stop();
        StartingActivity home = home();
        idleUntil(() -> !home.progressDialog.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, home.adapter.getCount());
    }

    @Test
    public void anErrorStatusOnlyDismissesTheProgressDialog() throws Exception {
        // Loopback server on a system-chosen port that answers every request with HTTP 500 and,
        // because of length -1, no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // The context at / matches any path, so the /Ads/ base and whatever the app appends to it
        // both reach the failing handler.
        System.setProperty("adserver.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/Ads/");
        try {
            StartingActivity home = home();
            idleUntil(() -> !home.progressDialog.isShowing());
            assertEquals(0, ShadowToast.shownToastCount());
            assertEquals(0, home.adapter.getCount());
        } finally {
            // In finally so a failed assertion still frees the port; tearDown then stops the
            // AdServer that this test never used.
            failing.stop(0);
        }
    }

    @Test
    public void offlineTheAdServerIsNotAsked() {
        offline();
        StartingActivity home = home();
        // Offline, no progress dialog is even created, and no dialog of any kind was shown.
        assertNull(home.progressDialog);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void appRaterAsksFromTheFifthLaunchUntilDontShowAgain() {
        offline();
        // Launches one to four show no rating dialog; the fifth launch, on the next step, shows
        // it.
        fourLaunches();
        assertNull(ShadowDialog.getLatestDialog());

        home();
        Dialog rater = ShadowDialog.getLatestDialog();
        assertTrue(rater.isShowing());
        // Later closes the dialog but lets the sixth launch ask again.
        rater.findViewById(R.id.rate_later_button).performClick();
        assertFalse(rater.isShowing());

        home();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != rater && again.isShowing());
        // Never stores dontshowagain as true in the apprater preferences, which stops the seventh
        // launch from asking.
        again.findViewById(R.id.rate_never_button).performClick();
        assertFalse(again.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE)
                .getBoolean("dontshowagain", false));

        home();
        // The latest dialog is still the one from launch six, so launch seven showed none.
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    /**
     * Each round builds and then destroys a StartingActivity, which counts as one launch for the
     * rater without leaving the activity alive.
     */
    private static void fourLaunches() {
        for (int launch = 1; launch <= 4; launch++) {
            Robolectric.buildActivity(StartingActivity.class).setup().destroy();
        }
    }

    @Test
    public void appRatesDialogReportsItsButtonsToRateButtonListener() {
        offline();
        // Debug mode makes AppRate show its dialog on this launch; it is switched off in finally
        // so later tests in the same JVM do not see it.
        AppRate.with(RuntimeEnvironment.getApplication()).setDebug(true);
        try {
            StartingActivity home = home();
            AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(rate.isShowing());
            // The neutral button's code is what the log check below looks for.
            rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AppRate.with(RuntimeEnvironment.getApplication()).setDebug(false);
        }
        // The activity is expected to log the clicked button's code, cast to byte and printed with
        // Byte.toString, under its class name as tag; for BUTTON_NEUTRAL that text is -3.
        assertTrue(ShadowLog.getLogsForTag(StartingActivity.class.getName()).stream()
                .anyMatch(log -> log.msg.equals(Byte.toString((byte) DialogInterface.BUTTON_NEUTRAL))));
        // AppRater kept quiet while AppRate's own dialog showed: it counted no launch.
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE)
                .getLong("launch_count", 0));
    }

    @Test
    public void backAsksToExitYesFinishesNoStays() {
        offline();
        StartingActivity home = home();
        // Back opens a confirm dialog instead of finishing at once.
        home.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click posts the dialog's dismissal to the looper, so idling must happen
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Positive closes the dialog and finishes the activity.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertTrue(home.isFinishing());
    }
}
