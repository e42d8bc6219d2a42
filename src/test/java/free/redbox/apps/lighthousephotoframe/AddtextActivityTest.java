/*
 * Drives AddtextActivity under Robolectric with a fresh activity per test. Each test types text
 * into the entry dialog and taps items in the font, colour and gradient panels. It then checks the
 * result code and the extras the screen returns on confirm or cancel.
 */
package free.redbox.apps.lighthousephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import free.redbox.apps.lighthousephotoframe.other.ColorPalettes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 4, job 8: the text editor screen. */
@RunWith(RobolectricTestRunner.class)
public class AddtextActivityTest {

    private AddtextActivity text;

    @Before
    public void open() {
        text = Robolectric.buildActivity(AddtextActivity.class).setup().get();
    }

    /**
     * Types into whatever EditText the screen holds now, presses the latest dialog's positive
     * button and idles the main looper so posted work runs. It returns that field so its error can
     * still be read after the screen swaps it for another.
     */
    private EditText answer(String typed) {
        EditText input = text.textInput;
        input.setText(typed);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return input;
    }

    /** The index-th item that the screen put into a scrolling panel. */
    private void tap(int panelId, int index) {
        ((ViewGroup) ((ViewGroup) text.findViewById(panelId)).getChildAt(0)).getChildAt(index).performClick();
    }

    @Test
    public void styledTextIsReturnedOnConfirm() {
        text.findViewById(R.id.addtext_button).performClick();
        // An empty answer is refused: the typed field carries the error, the screen holds a new
        // EditText afterwards, a dialog still shows and the preview keeps its starting text.
        EditText empty = answer("");
        assertEquals("* Text Required", empty.getError().toString());
        assertNotSame(empty, text.textInput);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("hello", text.previewText.getText().toString());
        answer("Hi there");
        assertEquals("Hi there", text.previewText.getText().toString());

        // Kept to compare by identity after the fourth font item is tapped.
        Typeface before = text.previewText.getTypeface();
        tap(R.id.font_panel, 3);
        assertNotSame(before, text.previewText.getTypeface());
        // The fourteen hue buttons are looked up by name at run time; each tap sets a
        // LinearGradient and sets gradientIndex to that button's index, so after the loop
        // gradientIndex is 13.
        for (int i = 0; i < 14; i++) {
            text.findViewById(text.getResources().getIdentifier("gradient_hue_" + i, "id", text.getPackageName())).performClick();
            assertTrue(text.previewText.getPaint().getShader() instanceof LinearGradient);
            assertEquals(i, text.gradientIndex);
        }
        // Read before the tap so the sixth palette colour can be compared; picking a solid colour
        // removes the shader.
        int color = ColorPalettes.getMaterialColors().get(5);
        tap(R.id.solidcolor_panel, 5);
        assertNull(text.previewText.getPaint().getShader());
        assertEquals(color, text.previewText.getCurrentTextColor());
        // The pattern preset is the last pick, so the result reports the pattern on and the
        // gradient off. TEXT_SHADER_POS still holds 13 from the loop and TEXT_COLOR holds the
        // solid colour.
        tap(R.id.gradientpresets_panel, 7);
        assertTrue(text.previewText.getPaint().getShader() instanceof BitmapShader);

        text.findViewById(R.id.confirm_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Intent result = shadowOf(text).getResultIntent();
        assertEquals("Hi there", result.getStringExtra("TEXT"));
        assertEquals(color, result.getIntExtra("TEXT_COLOR", 0));
        assertEquals(3, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
        assertEquals(7, result.getIntExtra("TEXT_PATTERN_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
        assertEquals(13, result.getIntExtra("TEXT_SHADER_POS", -1));
        assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        assertTrue(text.isFinishing());
    }

    @Test
    public void textConfirmedWithoutAColourPickKeepsThePreviewColour() {
        text.findViewById(R.id.addtext_button).performClick();
        answer("Plain");
        text.findViewById(R.id.confirm_button).performClick();
        assertEquals(text.previewText.getCurrentTextColor(), shadowOf(text).getResultIntent().getIntExtra("TEXT_COLOR", 0));
    }

    @Test
    public void cancelLeavesWithoutText() {
        text.findViewById(R.id.cancel_button).performClick();
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
        assertNull(shadowOf(text).getResultIntent());
    }
}
