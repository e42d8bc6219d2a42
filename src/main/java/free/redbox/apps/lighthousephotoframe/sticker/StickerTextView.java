package free.redbox.apps.lighthousephotoframe.sticker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import free.redbox.apps.lighthousephotoframe.other.AppData;
import free.redbox.apps.lighthousephotoframe.other.ColorPalettes;
import unnamed.StickerTextColorListener;

/**
 * A text sticker. Its text fits its box (AutoResizeTextView). The opacity handle opens the text
 * edit panel, whose seek bar then sets the text alpha. The panels are shared by every text
 * sticker, so the latest sticker's panels are the ones kept in the statics.
 */
public class StickerTextView extends StickerView {
    /**
     * Static, so the last sticker built sets these. Every sticker's setTextOpacity acts on the
     * same panels.
     */
    public static LinearLayout textEditPanel;
    public static LinearLayout addStickerButton;

    AutoResizeTextView textView;
    DiscreteSeekBar seekBar;
    LinearLayout shapePanel, framePanel;

    public StickerTextView(Context context, DiscreteSeekBar seekBar, LinearLayout controlPanel, LinearLayout mainMenu, LinearLayout shapePanel, LinearLayout framePanel) {
        super(context);
        this.seekBar = seekBar;
        textEditPanel = controlPanel;
        addStickerButton = mainMenu;
        this.shapePanel = shapePanel;
        this.framePanel = framePanel;
        textView = new AutoResizeTextView(context);
        textView.setGravity(Gravity.CENTER);
        // 120 sp is only the largest size allowed; the shown size is fitted to the box.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 120);
        // The text fills the sticker's content area, and that area is the box the size is fitted
        // to.
        contentView.addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static TextView getTextView(StickerTextView view) {
        return view.textView;
    }

    public void settext(String text) {
        textView.setText(text);
    }

    public void settextcolor(int color) {
        textView.setTextColor(color);
    }

    public void settypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    /**
     * Tiles the pattern image of AppData.valueHolders at patternPos over the glyphs.
     */
    public void setshader(int patternPos, boolean enabled) {
        // When enabled is false, nothing changes and an earlier shader stays.
        if (enabled) {
            // patternPos must be a valid index into AppData.valueHolders. The image repeats in
            // both directions.
            applyShader(new BitmapShader(BitmapFactory.decodeResource(getResources(), AppData.valueHolders.get(patternPos).getValue()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /**
     * The gradient of AddtextActivity.applyGradient for shaderPos 0..13: vertical over 150 px,
     * mirrored beyond that, turned upside down.
     */
    public void setColorCombinationShaderAddText(int shaderPos, boolean enabled) {
        if (enabled) {
            // 14 palettes, so shaderPos must be 0..13. Their order must match
            // AddtextActivity.applyGradient, or the sticker shows a different gradient than the
            // preview.
            int[][] gradients = {ColorPalettes.getRainbowColors(), ColorPalettes.getSunriseColors(),
                    ColorPalettes.getRedIndigoColors(), ColorPalettes.getOrangePinkColors(),
                    ColorPalettes.getTealGreyColors(), ColorPalettes.getCyanIndigoColors(),
                    ColorPalettes.getYellowGreenColors(), ColorPalettes.getLightBlueGreenColors(),
                    ColorPalettes.getDeepOrangeBlueGreyColors(), ColorPalettes.getDeepOrangePurpleColors(),
                    ColorPalettes.getTealPinkColors(), ColorPalettes.getPurpleDeepOrangeColors(),
                    ColorPalettes.getAquaColors(), ColorPalettes.getCyanLimeColors()};
            // The colours run from y = 0 to y = 150 and then repeat reversed, so they are back at
            // the first colour at y = 300.
            Shader shader = new LinearGradient(0, 0, 0, 150, gradients[shaderPos], null, Shader.TileMode.MIRROR);
            Matrix matrix = new Matrix();
            matrix.setRotate(180);
            shader.setLocalMatrix(matrix);
            applyShader(shader);
        }
    }

    /**
     * The shader draws the glyphs in place of the text colour, on a software layer as in
     * AddtextActivity's preview.
     */
    void applyShader(Shader shader) {
        textView.setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The shader replaces the text colour when the glyphs are drawn.
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    /**
     * Shows the text edit panel in place of the other panels and points its seek bar at this
     * sticker's text alpha.
     */
    @Override
    public void setTextOpacity() {
        // Only the text edit panel stays visible.
        addStickerButton.setVisibility(GONE);
        shapePanel.setVisibility(GONE);
        framePanel.setVisibility(GONE);
        textEditPanel.setVisibility(VISIBLE);
        // The listener is replaced, so the seek bar changes only the last sticker whose opacity
        // handle was used.
        seekBar.setOnProgressChangeListener(new StickerTextColorListener(this));
    }
}
