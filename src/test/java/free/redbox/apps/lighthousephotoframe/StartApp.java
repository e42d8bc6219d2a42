/*
 * Runs as one JUnit test so that Robolectric supplies the app and its resources. It names no
 * activity itself: the launcher comes from the package manager and the next screen from the intent
 * the splash started, so the run follows whatever the manifest and the splash choose.
 */
package free.redbox.apps.lighthousephotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import adserver.AdServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import retrofit2.Retrofit;

/**
 * Not a test: README's start command. Starts the app from its launcher activity in Robolectric, with
 * the ad server stand-in answering the "more apps" list, lets the splash timer run, and prints the
 * screen it lands on with its texts; the screen is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Retrofit calls back on the main looper only where java.vm.name is "Dalvik", as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Creating a Builder while the property reads Dalvik runs Retrofit's platform check then,
        // and that choice is kept after the real name is put back.
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        AdServer server = AdServer.start("stubs/adserver/ads.json", 0);
        // Set before the launcher is built so that the home screen's more-apps request reaches
        // this server.
        System.setProperty("adserver.url", server.url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("free.redbox.apps.lighthousephotoframe");
        // Throws if the package has no launcher intent or the class is not an Activity, which ends
        // the run.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched " + splash.getClass().getSimpleName());
        // Ten seconds of looper time is well past the splash delay, which HomeTest bounds at under
        // 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's own intent so that it keeps any extras; if the splash started
        // nothing, next is null and this throws.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Fifty rounds of a 100 ms real sleep followed by main-looper idling, about 5 s in all,
        // give the HTTP reply time to arrive and its callback time to run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Reached " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);

        // An explicit measure and layout fix the view tree at 1080 by 1920 before it is drawn into
        // a bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative path, so it lands under target in the working directory; FileOutputStream
        // throws if that folder does not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Depth-first walk that prints every shown TextView with text, buttons included because Button
     * extends TextView.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
