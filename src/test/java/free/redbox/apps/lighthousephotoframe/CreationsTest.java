/*
 * Checks the My creations list and the detail screen against real files written into
 * Glob.Edit_Folder_name on Robolectric's external storage. The two activities share
 * Glob.IMAGEALLARY for the list of paths and Glob.imgpos for the selected one. image writes a real
 * JPEG above 1024 bytes, and bytes writes a zero-filled file of an exact size, so the list test
 * can probe which names and lengths are listed. The detail tests then drive wallpaper, download,
 * delete and back against those entries.
 */
package free.redbox.apps.lighthousephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import free.redbox.apps.lighthousephotoframe.other.Glob;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 7, jobs 5 and 6: My creations and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    private File folder;

    /**
     * Glob.IMAGEALLARY and Glob.imgpos are static and outlive each activity, so each test starts
     * with the list empty and the position at zero.
     */
    @Before
    public void setUp() {
        Glob.IMAGEALLARY.clear();
        Glob.imgpos = 0;
        folder = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);
        folder.mkdirs();
    }

    /**
     * Writes a width × 40 JPEG from SharingTest.noisy at quality 100; the check makes sure the
     * file is over 1024 bytes, the size the list test shows is left out.
     */
    private File image(String name, int width) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            SharingTest.noisy(width, 40).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        assertTrue(file.length() > 1024);
        return file;
    }

    /**
     * Zero-filled file of exactly size bytes, used to probe the listing by name and length alone.
     */
    private File bytes(String name, int size) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call sees the next
     * start.
     */
    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myCreationsListsImagesOnceOpensDetailAndGoesBack() throws IOException {
        // Of these four files only a.jpg and the 1025-byte b.png are expected in the list; the
        // 1024-byte small.jpg and notes.txt are not.
        File first = image("a.jpg", 60);
        File second = bytes("b.png", 1025);
        bytes("small.jpg", 1024);
        bytes("notes.txt", 4096);
        ActivityController<MyCreationActivity> controller = Robolectric.buildActivity(MyCreationActivity.class).setup();
        assertEquals(2, Glob.IMAGEALLARY.size());
        assertTrue(Glob.IMAGEALLARY.containsAll(Arrays.asList(first.getPath(), second.getPath())));

        // A second activity, plus a pause and resume of the first, must not add the same paths
        // again: the count stays 2.
        Robolectric.buildActivity(MyCreationActivity.class).setup();
        controller.pause().resume();
        assertEquals(2, Glob.IMAGEALLARY.size());

        MyCreationActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.gallery_list);
        // The RecyclerView has no children until it is laid out, so it is measured and laid out by
        // hand at 480 × 800.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        // Tapping the second row opens DetailActivity with imgpos set to 1.
        list.getChildAt(1).performClick();
        assertEquals(DetailActivity.class.getName(), started(activity));
        assertEquals(1, Glob.imgpos);

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The paths and imgpos are set before setup, since DetailActivity opens on them.
     */
    private DetailActivity detail(int position, File... files) {
        for (File file : files) {
            Glob.IMAGEALLARY.add(file.getPath());
        }
        Glob.imgpos = position;
        return Robolectric.buildActivity(DetailActivity.class).setup().get();
    }

    @Test
    public void detailShowsThePictureAndWallpaperAndDownloadSetIt() throws Exception {
        DetailActivity activity = detail(0, image("a.jpg", 60), image("b.jpg", 80));
        ImageView preview = activity.findViewById(R.id.image_preview);
        // Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper each time so
        // Glide's result reaches the view.
        for (int i = 0; i < 200 && preview.getDrawable() == null; i++) {
            Thread.sleep(25); // Glide decodes on its own threads
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable shown = preview.getDrawable();
        assertNotNull("Glide needs --add-opens java.base/java.io=ALL-UNNAMED", shown);
        // 60 / 40 = 1.5 within 0.05 shows that a.jpg, at position 0, is displayed; b.jpg would
        // give 80 / 40 = 2.0.
        assertEquals(60 / 40.0, shown.getIntrinsicWidth() / (double) shown.getIntrinsicHeight(), 0.05);

        WallpaperManager manager = WallpaperManager.getInstance(activity);
        activity.findViewById(R.id.wallpaper).performClick();
        assertEquals(60, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());

        // Changing imgpos after setup makes the download button use b.jpg, so the wallpaper width
        // becomes 80 and a second toast has shown.
        Glob.imgpos = 1;
        activity.findViewById(R.id.download).performClick();
        assertEquals(80, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void detailCancelAndCloseOnlyDismissTheDialog() throws IOException {
        File file = image("a.jpg", 60);
        DetailActivity activity = detail(0, file);
        for (int button : new int[] {R.id.cancelbtn, R.id.closedailog}) {
            activity.findViewById(R.id.close).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // Neither button deletes the file, changes the list or starts an activity.
        assertTrue(file.exists());
        assertEquals(Collections.singletonList(file.getPath()), Glob.IMAGEALLARY);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailDeleteRemovesFileAndEntryAndReturnsToMyCreations() throws IOException {
        File first = image("a.jpg", 60);
        File second = image("b.jpg", 80);
        // Position 1 selects b.jpg, which delete removes from disk and from the list before going
        // back to My creations; with a.jpg left, no empty-list toast shows.
        DetailActivity activity = detail(1, first, second);
        activity.findViewById(R.id.close).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.deletebtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(second.exists());
        assertEquals(Collections.singletonList(first.getPath()), Glob.IMAGEALLARY);
        assertEquals(MyCreationActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        assertFalse(ShadowToast.showedToast("No Image Found.."));

        // Opened again on the one remaining path at position 0, delete empties the list and the No
        // Image Found toast appears.
        activity = detail(0);
        activity.findViewById(R.id.close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletebtn).performClick();
        assertFalse(first.exists());
        assertTrue(Glob.IMAGEALLARY.isEmpty());
        assertEquals(MyCreationActivity.class.getName(), started(activity));
        assertTrue(ShadowToast.showedToast("No Image Found.."));
    }

    @Test
    public void detailBackOpensStarting() throws IOException {
        DetailActivity activity = detail(0, image("a.jpg", 60));
        activity.onBackPressed();
        assertEquals(StartingActivity.class.getName(), started(activity));
    }
}
