/*
 * Opens CropActivity on a blank bitmap put in Glob.bitmap and checks the crop frame each ratio
 * button leaves, plus what confirm and cancel do with the photo.
 */
package free.redbox.apps.lighthousephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import free.redbox.apps.lighthousephotoframe.other.Glob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 4, job 4: the crop screen's ratio buttons, confirm and cancel. */
@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    private static CropActivity open(int width, int height) {
        Glob.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(CropActivity.class).setup().get();
    }

    /**
     * Taps a ratio button and reports the crop view's current cropped image as width x height.
     */
    private static String frame(CropActivity crop, int buttonId) {
        crop.findViewById(buttonId).performClick();
        Bitmap cropped = crop.cropView.getCroppedImage();
        return cropped.getWidth() + "x" + cropped.getHeight();
    }

    @Test
    public void ratioButtonsSetTheFrameAndConfirmReturnsTheCrop() {
        // On 480 × 300, 16:9 fits the width, 480 × 9 / 16 = 270, and 9:16 fits the height, 300 × 9
        // / 16 = 168.75, shown as 169. 3:4 gives 225 and 4:3 gives 400. Free keeps the whole photo
        // and square gives 300 × 300.
        CropActivity crop = open(480, 300);
        assertEquals("480x270", frame(crop, R.id.re_16x9));
        assertEquals("169x300", frame(crop, R.id.re_9x16));
        assertEquals("225x300", frame(crop, R.id.re_3x4));
        assertEquals("400x300", frame(crop, R.id.re_4x3));
        assertEquals("480x300", frame(crop, R.id.re_free));
        assertEquals("300x300", frame(crop, R.id.re_square));

        // Confirm replaces Glob.bitmap with the last frame, the 300 × 300 square, and finishes
        // with RESULT_OK.
        crop.findViewById(R.id.confirm_button).performClick();
        assertEquals(300, Glob.bitmap.getWidth());
        assertEquals(300, Glob.bitmap.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void cancelLeavesWithoutTheCrop() {
        CropActivity crop = open(400, 300);
        Bitmap photo = Glob.bitmap;
        crop.findViewById(R.id.cancel_button).performClick();
        // Cancel leaves the same bitmap object in Glob.bitmap and starts StartingActivity.
        assertSame(photo, Glob.bitmap);
        assertNotEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(StartingActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratioIsRefusedOnlyWhenBothSidesAreSmaller() {
        // On 12 × 8 the 16:9 button leaves an 8 × 8 frame and shows the too-small message, while
        // 9:16 gives 5 × 8 (8 × 9 / 16 = 4.5) with no toast.
        CropActivity crop = open(12, 8);
        assertEquals("8x8", frame(crop, R.id.re_16x9));
        assertEquals(crop.getString(R.string.ErrorSelectedAreaSmall), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertEquals("5x8", frame(crop, R.id.re_9x16));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
