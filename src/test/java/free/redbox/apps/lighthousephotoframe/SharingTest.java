/*
 * Robolectric tests of SharingActivity, which shows the picture held in Glob.final_bitmap and has
 * save, share and wallpaper buttons. setUp puts a new 120 by 90 noisy picture in Glob before the
 * activity is built and works out the folder where saves should land. The tests read the
 * activity's savedFile field to check that save writes the file, that share and wallpaper save
 * first, and that a second save or a share reuses the same file.
 */
package free.redbox.apps.lighthousephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import free.redbox.apps.lighthousephotoframe.other.Glob;

import java.io.File;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 7, jobs 1-4: the sharing screen's save, share, wallpaper and toggle buttons. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    /**
     * The Glob.Edit_Folder_name folder under external storage; the save test expects exactly one
     * file in it.
     */
    private File folder;

    /** A picture of random pixels, so that its JPEG is well over 1024 bytes. */
    static Bitmap noisy(int width, int height) {
        // Seeding Random with the width gives the same pixels on every run for a given width;
        // OR-ing 0xff000000 keeps each pixel opaque with a random 24-bit colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(width);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
            }
        }
        return bitmap;
    }

    @Before
    public void setUp() {
        Glob.final_bitmap = noisy(120, 90);
        folder = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);
    }

    private SharingActivity open() {
        return Robolectric.buildActivity(SharingActivity.class).setup().get();
    }

    /**
     * Share goes through a chooser; this unwraps the chooser and checks that the inner intent is
     * ACTION_SEND. A missing chooser or missing inner intent fails the test.
     */
    private static Intent sent(SharingActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void saveWritesThePictureOpensMyCreationsAndIsReused() {
        SharingActivity activity = open();
        ImageView shown = activity.findViewById(R.id.final_image);
        // The screen shows the very Bitmap object from Glob, not a copy.
        assertSame(Glob.final_bitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        activity.findViewById(R.id.save_button).performClick();
        File saved = activity.savedFile;
        assertEquals(folder, saved.getParentFile());
        // Decoding the written file back gives width 120, so the whole picture was written.
        assertEquals(120, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.save_button).performClick();
        // Takes the MyCreation start from the second save off the queue so that sent() reads the
        // chooser next.
        shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.more_button).performClick();
        activity.findViewById(R.id.share_button).performClick();
        assertSame(saved, activity.savedFile);
        // One file after two saves and a share: the file from the first save is reused.
        assertEquals(1, folder.list().length);
        assertEquals(Uri.fromFile(saved), sent(activity).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareSavesFirstAndSendsTheFile() {
        SharingActivity activity = open();
        activity.findViewById(R.id.more_button).performClick();
        activity.findViewById(R.id.share_button).performClick();
        Intent send = sent(activity);
        assertEquals("image/*", send.getType());
        assertTrue(activity.savedFile.exists());
        assertEquals(Uri.fromFile(activity.savedFile), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void wallpaperSavesAndSetsThePicture() {
        SharingActivity activity = open();
        activity.findViewById(R.id.more_button).performClick();
        // Wallpaper saves first, then sets the system wallpaper to the full 120 by 90 picture.
        activity.findViewById(R.id.wallpaper_button).performClick();
        assertTrue(activity.savedFile.exists());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(120, wallpaper.getWidth());
        assertEquals(90, wallpaper.getHeight());
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreShowsAndHidesTheLoadingLayout() {
        SharingActivity activity = open();
        View more = activity.findViewById(R.id.more_button);
        // The loading layout starts hidden; each press of more switches it between VISIBLE and
        // GONE.
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        more.performClick();
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        more.performClick();
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
    }
}
