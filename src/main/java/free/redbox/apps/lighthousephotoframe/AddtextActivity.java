/*
 * Builds a text sticker preview and restyles it. A dialog collects the text, and rows of fonts,
 * solid colors, hue gradients and preset images change the look of the previewText TextView.
 * onCreate builds the font and color rows from AppData.fontFileNames and ColorPalettes, fills the
 * static AppData.valueHolders list once, and then builds the preset row from that list, so the
 * list must be filled before loadGradientPresets runs. The hue buttons go through onClick to
 * applyGradient, which installs a LinearGradient shader on the preview's paint; applyTextColor
 * removes it again. The public static wrappers openTextDialog and setPreviewText give code outside
 * the class access to the private showTextDialog and updatePreviewText.
 */
package free.redbox.apps.lighthousephotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import free.redbox.apps.lighthousephotoframe.other.ValueHolder;
import free.redbox.apps.lighthousephotoframe.other.ColorPalettes;
import free.redbox.apps.lighthousephotoframe.other.AppData;

import unnamed.AddtextRefreshClick;
import unnamed.AddtextTypefaceClick;
import unnamed.AddtextPatternClick;
import unnamed.AddtextCloseClick;
import unnamed.AddtextDoneClick;
import unnamed.AddtextTagClick;
import unnamed.AddtextTextConfirmClick;
import unnamed.AddtextDialogDismissClick;

public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    Activity activityRef;
    /**
     * Refers to the EditText of the dialog that showTextDialog opened most recently; it is null
     * until the first dialog is shown.
     */
    public EditText textInput;
    /**
     * The single preview view; the text, color, typeface and paint-shader paths all change this
     * one TextView.
     */
    public TextView previewText;
    ImageView confirmButton;
    ImageView closeButton;
    ImageView openColorPanelButton;
    ImageView hidePanelButton;
    ImageView backPanelButton;
    ImageView addTextButton;
    ImageView fontToggleButton;
    ImageView gradientToggleButton;
    ImageView gradientPresetToggleButton;
    /**
     * The font, preset and gradient toggles in onClick show one panel and hide the others;
     * colorPanel and gradientPanel swap with each other through the back and open-color buttons.
     */
    HorizontalScrollView gradientPresetPanel;
    HorizontalScrollView fontPanel;
    HorizontalScrollView solidColorPanel;
    LinearLayout gradientPanel;
    LinearLayout colorPanel;
    /**
     * Fourteen hue buttons: button k leads to case k in onClick and to palette branch k in
     * applyGradient, so adding a button needs both a new case and a new branch.
     */
    ImageView gradientButton0;
    ImageView gradientButton1;
    ImageView gradientButton2;
    ImageView gradientButton3;
    ImageView gradientButton4;
    ImageView gradientButton5;
    ImageView gradientButton6;
    ImageView gradientButton7;
    ImageView gradientButton8;
    ImageView gradientButton9;
    ImageView gradientButton10;
    ImageView gradientButton11;
    ImageView gradientButton12;
    ImageView gradientButton13;

    public int fontIndex;
    public int patternIndex;
    /**
     * Records the last solid color passed to applyTextColor; it starts black, and applyGradient
     * does not change it.
     */
    public int textColor = Color.BLACK;
    /**
     * applyGradient does nothing while this is false; each hue case in onClick sets it before the
     * call, and applyTextColor resets it.
     */
    public boolean gradientApplied = false;
    /**
     * applyTextColor treats this like gradientApplied: when either flag is true it removes the
     * shader before applying a solid color, then clears both flags.
     */
    public boolean presetApplied = false;
    /**
     * Holds the position, 0 to 13, of the last hue button pressed.
     */
    public int gradientIndex = 0;
    public String defaultText = "hello";

    /**
     * Public static entry to the private showTextDialog for code that holds a reference to this
     * activity.
     */
    public static void openTextDialog(AddtextActivity addtextActivity) {
        addtextActivity.showTextDialog();
    }

    /**
     * Public static entry to the private updatePreviewText, so an empty string keeps the current
     * preview text.
     */
    public static void setPreviewText(AddtextActivity addtextActivity, String str) {
        addtextActivity.updatePreviewText(str);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN is passed as both flag and mask so only that bit changes and the status
        // bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);

        // These lookups depend on setContentView having run; an id absent from the layout returns
        // null, and the setOnClickListener call that follows would then throw.
        gradientPanel = (LinearLayout) this.findViewById(R.id.gradient_hues_panel);
        colorPanel = (LinearLayout) this.findViewById(R.id.color_panel);
        hidePanelButton = (ImageView) this.findViewById(R.id.hide_panel_button);
        backPanelButton = (ImageView) this.findViewById(R.id.back_panel_button);

        openColorPanelButton = (ImageView) this.findViewById(R.id.opencolorpanel_button);

        gradientButton0 = (ImageView) this.findViewById(R.id.gradient_hue_0);
        gradientButton1 = (ImageView) this.findViewById(R.id.gradient_hue_1);
        gradientButton2 = (ImageView) this.findViewById(R.id.gradient_hue_2);
        gradientButton3 = (ImageView) this.findViewById(R.id.gradient_hue_3);
        gradientButton4 = (ImageView) this.findViewById(R.id.gradient_hue_4);
        gradientButton5 = (ImageView) this.findViewById(R.id.gradient_hue_5);
        gradientButton6 = (ImageView) this.findViewById(R.id.gradient_hue_6);
        gradientButton7 = (ImageView) this.findViewById(R.id.gradient_hue_7);
        gradientButton8 = (ImageView) this.findViewById(R.id.gradient_hue_8);
        gradientButton9 = (ImageView) this.findViewById(R.id.gradient_hue_9);
        gradientButton10 = (ImageView) this.findViewById(R.id.gradient_hue_10);
        gradientButton11 = (ImageView) this.findViewById(R.id.gradient_hue_11);
        gradientButton12 = (ImageView) this.findViewById(R.id.gradient_hue_12);
        gradientButton13 = (ImageView) this.findViewById(R.id.gradient_hue_13);

        gradientButton0.setOnClickListener(this);
        gradientButton1.setOnClickListener(this);
        gradientButton2.setOnClickListener(this);
        gradientButton3.setOnClickListener(this);
        gradientButton4.setOnClickListener(this);
        gradientButton5.setOnClickListener(this);
        gradientButton6.setOnClickListener(this);
        gradientButton7.setOnClickListener(this);
        gradientButton8.setOnClickListener(this);
        gradientButton9.setOnClickListener(this);
        gradientButton10.setOnClickListener(this);
        gradientButton11.setOnClickListener(this);
        gradientButton12.setOnClickListener(this);
        gradientButton13.setOnClickListener(this);

        addTextButton = (ImageView) this.findViewById(R.id.addtext_button);
        fontToggleButton = (ImageView) this.findViewById(R.id.font_button);
        gradientToggleButton = (ImageView) this.findViewById(R.id.open_gradient_panel_button);
        gradientPresetToggleButton = (ImageView) this.findViewById(R.id.open_gradientpresets_panel_button);
        previewText = (TextView) this.findViewById(R.id.sticker_text);
        gradientPresetPanel = (HorizontalScrollView) this.findViewById(R.id.gradientpresets_panel);
        solidColorPanel = (HorizontalScrollView) this.findViewById(R.id.solidcolor_panel);
        fontPanel = (HorizontalScrollView) this.findViewById(R.id.font_panel);

        // The add-text button gets its own listener object rather than this activity's onClick.
        addTextButton.setOnClickListener(new AddtextRefreshClick(this));

        fontToggleButton.setOnClickListener(this);
        gradientToggleButton.setOnClickListener(this);
        gradientPresetToggleButton.setOnClickListener(this);

        hidePanelButton.setOnClickListener(this);
        backPanelButton.setOnClickListener(this);
        openColorPanelButton.setOnClickListener(this);

        activityRef = this;

        // Builds one "Style" sample per font file, each drawn in its own typeface, and gives each
        // listener its font index i. The row is added to fontPanel only after the loop, so if any
        // asset fails to load, the catch skips the whole row and the font panel stays empty.
        try {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            for (int i = 0; i < AppData.fontFileNames.length; i++) {
                TextView textView = new TextView(this);
                linearLayout.addView(textView);
                textView.setText("Style");
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(24.0f);
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFileNames[i]));
                textView.setPadding(20, 8, 20, 8);
                linearLayout.setBackgroundColor(Color.parseColor("#bcbcbc"));
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setOnClickListener(new AddtextTypefaceClick(this, i));
            }
            fontPanel.addView(linearLayout);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must come after the solidColorPanel lookup, because it adds its row to that panel.
        loadColorSwatches();

        try {
            // AppData.valueHolders is static and outlives this screen, so the isEmpty guard fills
            // it only once and recreating the activity does not append duplicates. The order of
            // these 52 values sets the index that each preset button passes to its listener.
            if (AppData.valueHolders.isEmpty()) {
                AppData.valueHolders.add(new ValueHolder(2131231403));
                AppData.valueHolders.add(new ValueHolder(2131231414));
                AppData.valueHolders.add(new ValueHolder(2131231425));
                AppData.valueHolders.add(new ValueHolder(2131231436));
                AppData.valueHolders.add(new ValueHolder(2131231447));
                AppData.valueHolders.add(new ValueHolder(2131231451));
                AppData.valueHolders.add(new ValueHolder(2131231452));
                AppData.valueHolders.add(new ValueHolder(2131231453));
                AppData.valueHolders.add(new ValueHolder(2131231454));
                AppData.valueHolders.add(new ValueHolder(2131231404));
                AppData.valueHolders.add(new ValueHolder(2131231405));
                AppData.valueHolders.add(new ValueHolder(2131231406));
                AppData.valueHolders.add(new ValueHolder(2131231407));
                AppData.valueHolders.add(new ValueHolder(2131231408));
                AppData.valueHolders.add(new ValueHolder(2131231409));
                AppData.valueHolders.add(new ValueHolder(2131231410));
                AppData.valueHolders.add(new ValueHolder(2131231411));
                AppData.valueHolders.add(new ValueHolder(2131231412));
                AppData.valueHolders.add(new ValueHolder(2131231413));
                AppData.valueHolders.add(new ValueHolder(2131231415));
                AppData.valueHolders.add(new ValueHolder(2131231416));
                AppData.valueHolders.add(new ValueHolder(2131231417));
                AppData.valueHolders.add(new ValueHolder(2131231418));
                AppData.valueHolders.add(new ValueHolder(2131231419));
                AppData.valueHolders.add(new ValueHolder(2131231420));
                AppData.valueHolders.add(new ValueHolder(2131231421));
                AppData.valueHolders.add(new ValueHolder(2131231422));
                AppData.valueHolders.add(new ValueHolder(2131231423));
                AppData.valueHolders.add(new ValueHolder(2131231424));
                AppData.valueHolders.add(new ValueHolder(2131231426));
                AppData.valueHolders.add(new ValueHolder(2131231427));
                AppData.valueHolders.add(new ValueHolder(2131231428));
                AppData.valueHolders.add(new ValueHolder(2131231429));
                AppData.valueHolders.add(new ValueHolder(2131231430));
                AppData.valueHolders.add(new ValueHolder(2131231431));
                AppData.valueHolders.add(new ValueHolder(2131231432));
                AppData.valueHolders.add(new ValueHolder(2131231433));
                AppData.valueHolders.add(new ValueHolder(2131231434));
                AppData.valueHolders.add(new ValueHolder(2131231435));
                AppData.valueHolders.add(new ValueHolder(2131231437));
                AppData.valueHolders.add(new ValueHolder(2131231438));
                AppData.valueHolders.add(new ValueHolder(2131231439));
                AppData.valueHolders.add(new ValueHolder(2131231440));
                AppData.valueHolders.add(new ValueHolder(2131231441));
                AppData.valueHolders.add(new ValueHolder(2131231442));
                AppData.valueHolders.add(new ValueHolder(2131231443));
                AppData.valueHolders.add(new ValueHolder(2131231444));
                AppData.valueHolders.add(new ValueHolder(2131231445));
                AppData.valueHolders.add(new ValueHolder(2131231446));
                AppData.valueHolders.add(new ValueHolder(2131231448));
                AppData.valueHolders.add(new ValueHolder(2131231449));
                AppData.valueHolders.add(new ValueHolder(2131231450));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the list is filled, so the preset row gets one image per entry.
        loadGradientPresets();

        confirmButton = (ImageView) this.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new AddtextDoneClick(this));

        closeButton = (ImageView) this.findViewById(R.id.cancel_button);
        closeButton.setOnClickListener(new AddtextCloseClick(this));

        // Sets the first font as the default. This line is outside any try, so an empty
        // fontFileNames array throws here and onCreate fails.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFileNames[0]));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addtext_button:
                showTextDialog();
                break;
            // Each hue case stores the flag and the index before calling applyGradient, which has
            // no effect unless gradientApplied is true.
            case R.id.gradient_hue_0:
                gradientApplied = true;
                gradientIndex = 0;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_1:
                gradientApplied = true;
                gradientIndex = 1;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_2:
                gradientApplied = true;
                gradientIndex = 2;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_3:
                gradientApplied = true;
                gradientIndex = 3;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_4:
                gradientApplied = true;
                gradientIndex = 4;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_5:
                gradientApplied = true;
                gradientIndex = 5;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_6:
                gradientApplied = true;
                gradientIndex = 6;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_7:
                gradientApplied = true;
                gradientIndex = 7;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_8:
                gradientApplied = true;
                gradientIndex = 8;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_9:
                gradientApplied = true;
                gradientIndex = 9;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_10:
                gradientApplied = true;
                gradientIndex = 10;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_11:
                gradientApplied = true;
                gradientIndex = 11;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_12:
                gradientApplied = true;
                gradientIndex = 12;
                applyGradient(gradientIndex);
                break;
            case R.id.gradient_hue_13:
                gradientApplied = true;
                gradientIndex = 13;
                applyGradient(gradientIndex);
                break;
            case R.id.font_button:
                // Opens the font panel and closes the other three, or closes all four if it was
                // already open. A panel that is INVISIBLE rather than GONE counts as open here.
                if (fontPanel.getVisibility() == View.GONE) {
                    gradientPresetPanel.setVisibility(View.GONE);
                    gradientPanel.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                    fontPanel.setVisibility(View.VISIBLE);
                } else {
                    fontPanel.setVisibility(View.GONE);
                    gradientPanel.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                    gradientPresetPanel.setVisibility(View.GONE);
                }
                break;
            case R.id.open_gradient_panel_button:
                // Unlike the font and preset toggles, this one leaves colorPanel unchanged.
                if (gradientPanel.getVisibility() == View.GONE) {
                    gradientPanel.setVisibility(View.VISIBLE);
                    gradientPresetPanel.setVisibility(View.GONE);
                    fontPanel.setVisibility(View.GONE);
                } else {
                    gradientPanel.setVisibility(View.GONE);
                    gradientPresetPanel.setVisibility(View.GONE);
                    fontPanel.setVisibility(View.GONE);
                }
                break;
            case R.id.open_gradientpresets_panel_button:
                if (gradientPresetPanel.getVisibility() == View.GONE) {
                    gradientPresetPanel.setVisibility(View.VISIBLE);
                    gradientPanel.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                    fontPanel.setVisibility(View.GONE);
                } else {
                    gradientPresetPanel.setVisibility(View.GONE);
                    gradientPanel.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                    fontPanel.setVisibility(View.GONE);
                }
                break;
            // Hides only the gradient panel; an open color panel stays visible.
            case R.id.hide_panel_button:
                gradientPanel.setVisibility(View.GONE);
                break;
            case R.id.back_panel_button:
                // Swaps the color panel back to the gradient panel; return and break end the
                // method the same way here.
                if (colorPanel.getVisibility() == View.VISIBLE) {
                    colorPanel.setVisibility(View.GONE);
                    gradientPanel.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            case R.id.opencolorpanel_button:
                // Opens the color panel only from the gradient panel, swapping one for the other;
                // if the gradient panel is not visible, nothing happens.
                if (gradientPanel.getVisibility() == View.VISIBLE) {
                    gradientPanel.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Adds one tinted swatch per material color to a horizontal row. If the list is empty,
     * solidColorPanel gets no row at all.
     */
    private void loadColorSwatches() {
        try {
            if (!ColorPalettes.getMaterialColors().isEmpty()) {
                LinearLayout colorSwatches = new LinearLayout(this);
                colorSwatches.setOrientation(LinearLayout.HORIZONTAL);
                int j = 0;
                while (j < ColorPalettes.getMaterialColors().size()) {
                    ImageView imageView = new ImageView(this);
                    // View ids become 0, 1, 2 and so on in list order, and each view's tag holds
                    // the color int at the same position.
                    imageView.setId(j);
                    imageView.setTag(ColorPalettes.getMaterialColors().get(j));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(R.drawable.color_swatch);
                    // MULTIPLY tints the swatch drawable pixel by pixel, so white areas take on
                    // the color and black areas stay black.
                    imageView.setColorFilter(new PorterDuffColorFilter(ColorPalettes.getMaterialColors().get(j), PorterDuff.Mode.MULTIPLY));
                    colorSwatches.addView(imageView);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    // The listener is given both this activity and the context; the chosen color
                    // itself travels on the clicked view's tag.
                    imageView.setOnClickListener(new AddtextTagClick(this, this));
                    j++;
                }
                solidColorPanel.addView(colorSwatches);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one thumbnail per AppData.valueHolders entry. If the list is empty, an empty row is
     * still added to gradientPresetPanel.
     */
    private void loadGradientPresets() {
        try {
            LinearLayout gradientPresets = new LinearLayout(this);
            gradientPresets.setOrientation(LinearLayout.HORIZONTAL);
            int j = 0;
            while (j < AppData.valueHolders.size()) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Passes each entry's value and the app resources to AppData.decodeSampledBitmap,
                // asking for 90x90, while the layout below sizes each view at 100x100 pixels with
                // center-crop scaling.
                imageView.setImageBitmap(AppData.decodeSampledBitmap(getResources(), AppData.valueHolders.get(j).getValue(), 90, 90));
                gradientPresets.addView(imageView);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                // Each button keeps its own j, so its listener receives the entry's position in
                // AppData.valueHolders.
                imageView.setOnClickListener(new AddtextPatternClick(this, j));
                j++;
            }
            gradientPresetPanel.addView(gradientPresets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Inflates a fresh layout on every call and points textInput at its EditText, so textInput
     * refers to the field in the dialog now showing.
     */
    private void showTextDialog() {
        try {
            LayoutInflater li = LayoutInflater.from(this);
            // The parent is null because the dialog supplies the container through setView.
            View promptsView = li.inflate(R.layout.new_text_layout, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Add New Text");
            alertDialogBuilder.setView(promptsView);

            textInput = (EditText) promptsView.findViewById(R.id.text_input);
            textInput.requestFocus();
            textInput.setHint("Enter Text");
            textInput.setTextColor(Color.parseColor("#4d6571"));
            // Both buttons are given this activity twice, as context and as the activity itself.
            alertDialogBuilder.setPositiveButton("OK", new AddtextTextConfirmClick(this, this));
            alertDialogBuilder.setNegativeButton("CANCEL", new AddtextDialogDismissClick(this, this));
            alertDialogBuilder.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the palette for gradientIndex and installs it as a vertical shader on the preview's
     * paint, but only while gradientApplied is true.
     */
    public void applyGradient(int gradientIndex) {
        try {
            if (gradientApplied) {
                // An index outside 0 to 13 leaves this array empty. LinearGradient rejects fewer
                // than two colors with IllegalArgumentException, which the catch prints, and the
                // preview is left unchanged.
                int[] gradientColorsArray = new int[0];
                if (gradientIndex == 0) {
                    gradientColorsArray = ColorPalettes.getRainbowColors();
                } else if (gradientIndex == 1) {
                    gradientColorsArray = ColorPalettes.getSunriseColors();
                } else if (gradientIndex == 2) {
                    gradientColorsArray = ColorPalettes.getRedIndigoColors();
                } else if (gradientIndex == 3) {
                    gradientColorsArray = ColorPalettes.getOrangePinkColors();
                } else if (gradientIndex == 4) {
                    gradientColorsArray = ColorPalettes.getTealGreyColors();
                } else if (gradientIndex == 5) {
                    gradientColorsArray = ColorPalettes.getCyanIndigoColors();
                } else if (gradientIndex == 6) {
                    gradientColorsArray = ColorPalettes.getYellowGreenColors();
                } else if (gradientIndex == 7) {
                    gradientColorsArray = ColorPalettes.getLightBlueGreenColors();
                } else if (gradientIndex == 8) {
                    gradientColorsArray = ColorPalettes.getDeepOrangeBlueGreyColors();
                } else if (gradientIndex == 9) {
                    gradientColorsArray = ColorPalettes.getDeepOrangePurpleColors();
                } else if (gradientIndex == 10) {
                    gradientColorsArray = ColorPalettes.getTealPinkColors();
                } else if (gradientIndex == 11) {
                    gradientColorsArray = ColorPalettes.getPurpleDeepOrangeColors();
                } else if (gradientIndex == 12) {
                    gradientColorsArray = ColorPalettes.getAquaColors();
                } else if (gradientIndex == 13) {
                    gradientColorsArray = ColorPalettes.getCyanLimeColors();
                }

                // The gradient runs from y=0 to y=150 pixels. MIRROR repeats it in reverse, so 150
                // to 300 fades back and 300 to 450 runs forward again.
                Shader textShader = new LinearGradient(0, 0, 0, 150, gradientColorsArray, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                matrix.setRotate(180);
                textShader.setLocalMatrix(matrix);
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Setting the current text again makes the view redraw. The drawing happens later
                // on the main thread, by which time the shader set on the next line is in place.
                updatePreviewText(previewText.getText().toString());
                previewText.getPaint().setShader(textShader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty string keeps the current text by setting it again, and any other string replaces
     * it. A null argument throws on equals, and the catch prints the error.
     */
    private void updatePreviewText(String textStr) {
        try {
            if (textStr.equals("")) {
                textStr = previewText.getText().toString();
                previewText.setText(textStr);
            } else {
                previewText.setText(textStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A paint shader overrides the text color when drawing, so an active gradient or preset shader
     * is removed first. Both flags are then reset, so applyGradient does nothing until a hue is
     * chosen again; textColor is updated on both paths.
     */
    public static void applyTextColor(AddtextActivity addtextActivity, int color) {
        try {
            if (addtextActivity.gradientApplied || addtextActivity.presetApplied) {
                addtextActivity.previewText.getPaint().setShader(null);
                addtextActivity.previewText.setTextColor(color);
                addtextActivity.textColor = color;
                addtextActivity.gradientApplied = false;
                addtextActivity.presetApplied = false;
                return;
            }
            addtextActivity.previewText.setTextColor(color);
            addtextActivity.textColor = color;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
