/*
 * Robolectric tests of EditActivity's layers: stickers picked in SmileyActivity and text built in
 * AddtextActivity come back as activity results and are added as the last child of the edit area.
 * Each test starts from a blank 60 by 40 Glob.bitmap and a new EditActivity. The fixed
 * w360dp-h640dp-xhdpi screen keeps pixel sizes repeatable for the drag, scale and rotate checks.
 * Picker activities are built from the intent EditActivity started, and their results are passed
 * back by hand with receiveResult.
 */
package free.redbox.apps.lighthousephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import free.redbox.apps.lighthousephotoframe.other.AppData;
import free.redbox.apps.lighthousephotoframe.other.ClipArt;
import free.redbox.apps.lighthousephotoframe.other.FrameResourceIds;
import free.redbox.apps.lighthousephotoframe.other.Glob;
import free.redbox.apps.lighthousephotoframe.sticker.StickerTextView;
import free.redbox.apps.lighthousephotoframe.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5, jobs 1-4: stickers from SmileyActivity and text layers from AddtextActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {

    /**
     * A new editor for each test; every helper below works on it.
     */
    private EditActivity edit;

    @Before
    public void setUp() {
        // Set before the activity is built, because the editor takes its photo from Glob.
        Glob.bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        edit = Robolectric.buildActivity(EditActivity.class).setup().get();
    }

    /**
     * Clicks an editor button and checks that it started an activity for result with the given
     * request code; these tests use 3 for stickers and 2 for text.
     */
    private IntentForResult press(int buttonId, int requestCode) {
        edit.findViewById(buttonId).performClick();
        IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /**
     * Newest layer, since added layers are appended; ViewGroup.getChildAt returns null when the
     * edit area is empty.
     */
    private View last() {
        return edit.editArea.getChildAt(edit.editArea.getChildCount() - 1);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void stickerPickerConfirmsAPickedImageAsClipArtAndBackLeaves() {
        IntentForResult started = press(R.id.sticker_button, 3);
        SmileyActivity smiley = Robolectric.buildActivity(SmileyActivity.class, started.intent).setup().get();
        // Confirming with nothing picked only shows a toast and keeps the picker open.
        click(smiley, R.id.smiley_confirm_button);
        assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
        assertFalse(smiley.isFinishing());

        click(smiley, R.id.category_bubbles);
        // Runs the grid update posted for the new category before a child is clicked.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // Item 2 of bubbles. The checks below need it to match bubbleIds[2] and differ from
        // starIds[2], which shows that the category switch took effect.
        smiley.smileyGrid.performItemClick(smiley.smileyGrid.getChildAt(2), 2, 0);
        click(smiley, R.id.smiley_confirm_button);
        assertTrue(smiley.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(smiley).getResultCode());
        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(smiley).getResultIntent());

        ClipArt art = (ClipArt) last();
        Bitmap shown = ((BitmapDrawable) art.getImageView().getBackground()).getBitmap();
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(edit.getResources(), FrameResourceIds.bubbleIds[2])));
        assertFalse(shown.sameAs(BitmapFactory.decodeResource(edit.getResources(), FrameResourceIds.starIds[2])));

        // A new picker shows that back ends with RESULT_CANCELED.
        SmileyActivity again = Robolectric.buildActivity(SmileyActivity.class, started.intent).setup().get();
        click(again, R.id.smiley_back_button);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void textLayerCarriesTextColourFontAndGradient() {
        IntentForResult started = press(R.id.text_button, 2);
        AddtextActivity addtext = Robolectric.buildActivity(AddtextActivity.class, started.intent).setup().get();
        click(addtext, R.id.addtext_button);
        addtext.textInput.setText("Lighthouse");
        // The dialog's positive button accepts the typed text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // Each panel wraps its entries in a single child group; font 3 and swatch 20 are picked,
        // and the assertions expect fontFileNames[3] and #42A5F5.
        ViewGroup fonts = (ViewGroup) ((ViewGroup) addtext.findViewById(R.id.font_panel)).getChildAt(0);
        fonts.getChildAt(3).performClick();
        ViewGroup swatches = (ViewGroup) ((ViewGroup) addtext.findViewById(R.id.solidcolor_panel)).getChildAt(0);
        swatches.getChildAt(20).performClick();
        // The gradient sets a LinearGradient shader on the text paint, while the swatch stays as
        // the text colour.
        click(addtext, R.id.gradient_hue_3);
        click(addtext, R.id.confirm_button);
        // Passing on the picker's own result code and intent, not RESULT_OK, checks that confirm
        // set them.
        shadowOf(edit).receiveResult(started.intent, shadowOf(addtext).getResultCode(), shadowOf(addtext).getResultIntent());

        StickerTextView sticker = (StickerTextView) last();
        TextView text = StickerTextView.getTextView(sticker);
        assertEquals("Lighthouse", text.getText().toString());
        assertEquals(Color.parseColor("#42A5F5"), text.getCurrentTextColor());
        assertTrue(text.getPaint().getShader() instanceof LinearGradient);
        assertEquals(Typeface.createFromAsset(edit.getAssets(), "style/" + AppData.fontFileNames[3]), text.getTypeface());
    }

    /** Adds a text layer as AddtextActivity would return it, and lays the edit area out. */
    private StickerTextView addText(String text) {
        IntentForResult started = press(R.id.text_button, 2);
        // TEXT and TEXT_COLOR are the extras the editor reads; red makes the opacity check below
        // easy to follow.
        Intent result = new Intent().putExtra("TEXT", text).putExtra("TEXT_COLOR", Color.RED);
        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, result);
        // Runs the posted layout so that the new sticker has its size and position.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return (StickerTextView) last();
    }

    /**
     * Builds an event stamped now with no meta state, sends it straight to the view, recycles it,
     * and then runs whatever the handlers posted.
     */
    private static void touch(View view, int action, double x, double y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, (float) x, (float) y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    @Test
    public void textLayerHandlesDragScaleRotateOpacityHideAndDelete() {
        StickerTextView sticker = addText("Hi");
        View scale = sticker.findViewWithTag("iv_scale");
        // The scale handle stays hidden until the sticker is touched.
        assertEquals(View.INVISIBLE, scale.getVisibility());

        float x = sticker.getX(), y = sticker.getY();
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 130, 90);
        // The move from (100,100) to (130,90) shifts the sticker by +30 and -10, so dragging
        // follows the difference between events.
        assertEquals(x + 30, sticker.getX(), 0.01);
        assertEquals(y - 10, sticker.getY(), 0.01);
        assertEquals(View.VISIBLE, scale.getVisibility());
        // A click on the edit area hides the handle again.
        edit.editArea.performClick();
        assertEquals(View.INVISIBLE, scale.getVisibility());

        // A first down gives the centre the handle works around. Down on the handle 150 px right
        // of and below it, then 10 px further out along that diagonal: the box grows by 10 and
        // stays unturned; the sticker does not move.
        touch(scale, MotionEvent.ACTION_DOWN, 0, 0);
        double cx = StickerView.getCenterX(sticker), cy = StickerView.getCenterY(sticker);
        touch(scale, MotionEvent.ACTION_DOWN, cx + 150, cy + 150);
        touch(scale, MotionEvent.ACTION_MOVE, cx + 160, cy + 160);
        assertEquals(410, sticker.getWidth());
        assertEquals(260, sticker.getHeight());
        assertEquals(0, sticker.getRotation(), 0.01);
        // Translation X is still the 30 px from the earlier drag, so scaling left the position
        // alone.
        assertEquals(30, sticker.getTranslationX(), 0.01);
        // A move across that diagonal turns the sticker to the handle's angle and keeps its size.
        touch(scale, MotionEvent.ACTION_MOVE, cx + 170, cy + 150);
        assertEquals(410, sticker.getWidth());
        // The handle at (170,150) from the centre lies at atan2(150,170), about 41.4°; minus the
        // 45° of the diagonal it started on, that is about -3.6°.
        assertEquals(Math.toDegrees(Math.atan2(150, 170)) - 45, sticker.getRotation(), 0.01);

        sticker.findViewById(R.id.sticker_opacity).performClick();
        // Opacity swaps the main menu for the control panel.
        assertEquals(View.VISIBLE, edit.controlPanel.getVisibility());
        assertEquals(View.GONE, edit.mainMenu.getVisibility());
        // Progress 128 becomes the alpha of the red text colour.
        edit.opacitySeekBar.setProgress(128);
        assertEquals(Color.argb(128, 255, 0, 0), StickerTextView.getTextView(sticker).getCurrentTextColor());

        sticker.findViewById(R.id.sticker_delete).performClick();
        // Delete takes the sticker out of its parent and brings back the main menu.
        assertNull(sticker.getParent());
        assertEquals(View.GONE, edit.controlPanel.getVisibility());
        assertEquals(View.VISIBLE, edit.mainMenu.getVisibility());
    }

    @Test
    public void longTextShrinksToFitTheStickerBox() {
        TextView shortText = StickerTextView.getTextView(addText("Hi"));
        TextView longText = StickerTextView.getTextView(addText(
                "A lighthouse stands on the rocks and shines its light over the sea all night long"));
        // The long text gets a smaller size than "Hi"; its layout fits the view's height, and each
        // of its lines fits the view's width.
        assertTrue(longText.getTextSize() < shortText.getTextSize());
        assertTrue(longText.getLayout().getHeight() <= longText.getHeight());
        for (int i = 0; i < longText.getLayout().getLineCount(); i++) {
            assertTrue(longText.getLayout().getLineWidth(i) <= longText.getWidth());
        }
    }
}
