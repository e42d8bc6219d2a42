/*
 * Runs the photo-frame editor. The user picks a gallery photo, which goes through the crop screen
 * and is then cut to the current shape and added to the edit area as a ShapeView. Text and sticker
 * overlays come back from other screens. Results return through onActivityResult, keyed by request
 * codes 2 (text), 3 (sticker), 5 (gallery pick) and 9 (crop). After each item is added,
 * refreshControls hides every item's controls so nothing looks selected. Shape photos are also
 * recorded in the static AppData.photoItems list, and the picked bitmap moves between screens
 * through the static Glob.bitmap field.
 */
package free.redbox.apps.lighthousephotoframe;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.adapter.BgListAdapter;
import free.redbox.apps.lighthousephotoframe.getter_setter.BgList;
import free.redbox.apps.lighthousephotoframe.other.AppData;
import free.redbox.apps.lighthousephotoframe.other.ClipArt;
import free.redbox.apps.lighthousephotoframe.other.FrameResourceIds;
import free.redbox.apps.lighthousephotoframe.other.Glob;
import free.redbox.apps.lighthousephotoframe.other.PhotoItem;
import free.redbox.apps.lighthousephotoframe.shape.ShapeView;
import free.redbox.apps.lighthousephotoframe.sticker.StickerTextView;
import free.redbox.apps.lighthousephotoframe.sticker.StickerView;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.EditShapeClick;
import unnamed.EditHideClick;
import unnamed.EditStickerClick;
import unnamed.EditTextClick;
import unnamed.EditConfirmMenuClick;
import unnamed.EditResetClick;
import unnamed.PickImageTask;
import unnamed.EditSaveConfirmClick;
import unnamed.EditSaveCancelClick;
import unnamed.EditPhotoSelectClick;
import unnamed.EditPanelCloseClick;
import unnamed.EditPanelDismissClick;
import unnamed.EditImageLoadTask;

/**
 * Handles clicks for the add-image button, both back buttons and the panels itself; other buttons
 * get their own listeners in onCreate. The rewarded-ad callbacks below are left empty.
 */
public class EditActivity extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener, BgItemClickListener
{
    public static int mode = 1;

    /**
     * Set to the URI the gallery returned, just before the crop screen starts; it is static, so it
     * outlives this instance.
     */
    public static Uri mImageCaptureUri;
    /**
     * Holds the last sticker position returned by the sticker screen; it is static and so shared
     * by every instance.
     */
    public static int pos;

    RecyclerView bgRecycler;
    ImageView previewImage;
    ImageView backShapePanelButton, backFrameButton;
    public LinearLayout mainMenu, shapePanel, framePanel, controlPanel;
    LinearLayout  addImageButton, shapeButton, frameButton, stickerButton, textButton;
    public LinearLayout confirmMenuButton;
    public RelativeLayout editArea;

    public RecyclerView shapeRecycler;
    public ImageView selectedPreview;
    RewardedVideoAd rewardedVideoAd;
    private ArrayList<BgList> bgList = new ArrayList<>();
    private BgList bgItem;
    private BgListAdapter bgAdapter;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Each entry becomes one BgList item, in array order, when onCreate builds the background
     * list.
     */
    int[] bgImageIds = new int[] {

            2131230951,
            2131230962,
            2131230973,
            2131230984,
            2131230995,
            2131230997,
            2131230998,
            2131230999,
            2131231000,
            2131230952,
            2131230953,
            2131230954,
            2131230955,
            2131230956,
            2131230957,
            2131230958,
            2131230959,
            2131230960,
            2131230961,
            2131230963,
            2131230964,
            2131230965,
            2131230966,
            2131230967,
            2131230968,
            2131230969,
            2131230970,
            2131230971,
            2131230972,
            2131230974,
            2131230975,
            2131230976,
            2131230977,
            2131230978,
            2131230979,
            2131230980,
            2131230981,
            2131230982,
            2131230983,
            2131230985,
            2131230986,
            2131230987,
            2131230988,
            2131230989,
            2131230990,
            2131230991,
            2131230992,
            2131230993,
            2131230994,
            2131230996
    };
    public int selectedFrame = 0;
    /**
     * Index into FrameResourceIds.dotIds that createMaskedBitmap uses to cut the next added photo,
     * so it must stay within that array's bounds.
     */
    public int shapeIndex = 0;
    /**
     * The per-kind counters become view ids. Shapes and clip art start at 1 because they are
     * pre-incremented; text starts at 0 because it is post-incremented. The kinds are counted
     * separately, so ids can repeat across kinds.
     */
    int shapeCount = 0;
    int clipArtCount = 0;
    int textCount = 0;
    /**
     * A value of -1 means no item is selected; see the reset in onClick.
     */
    int selectedIndex = 0;
    public int itemCount = 0;
    public int lastSelected = 0;

    /**
     * Each flag turns true when the first item of its kind is added and is never reset in this
     * class. Once any flag is true, refreshControls hides controls.
     */
    boolean hasShape = false, hasClipArt = false, hasText = false;
    public boolean hasSelection = false;

    public boolean adShown = false;

    public Bitmap selectedBitmap;
    /**
     * A mutable ARGB_8888 copy of selectedBitmap, made at most once by ensureOriginalCopy.
     */
    Bitmap originalBitmap;
    public Bitmap maskBitmap, shapeBitmap;
    /**
     * Stays null until initThumbs runs; ColorPickerAdapter reads this list when it is constructed.
     */
    public ArrayList<Bitmap> thumbBitmaps;
    public ColorPickerAdapter colorPickerAdapter;
    public ShapeController shapeController;

    StickerTextView textSticker;
    ClipArt clipArt;
    ShapeView shapeView;
    public DiscreteSeekBar opacitySeekBar;

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    public void onBgItemClick(int position)
    {
        // The value is passed straight to setImageResource, so it must be a drawable resource id,
        // not a row index.
        previewImage.setImageResource(position);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the layout is inflated, so the editor opens without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The ad starts loading here so that showRewardedAd can find it already loaded later.
        rewardedVideoAd.loadAd(getString(R.string.test_reward_id1), new AdRequest.Builder().build());

        previewImage = findViewById(R.id.image_preview);
        editArea = findViewById(R.id.relative_edit);
        bgRecycler = findViewById(R.id.frameRecycler);
        shapeRecycler = findViewById(R.id.shapeRecycler);
        mainMenu = findViewById(R.id.mainMenu);
        shapePanel = findViewById(R.id.shapePanel);
        framePanel = findViewById(R.id.framePanel);
        controlPanel = findViewById(R.id.controlPanel);
        addImageButton = findViewById(R.id.add_image_button);
        shapeButton = findViewById(R.id.shape_button);
        frameButton = findViewById(R.id.image_b_o_button);
        stickerButton = findViewById(R.id.sticker_button);
        textButton = findViewById(R.id.text_button);
        confirmMenuButton = findViewById(R.id.confirm_menu_button);
        backShapePanelButton = findViewById(R.id.shape_back_button);
        backFrameButton = findViewById(R.id.frame_back_button);
        opacitySeekBar = findViewById(R.id.opacity_seekbar);

        addImageButton.setOnClickListener(this);
        shapeButton.setOnClickListener(new EditShapeClick(this));
        frameButton.setOnClickListener(new EditHideClick(this));
        stickerButton.setOnClickListener(new EditStickerClick(this));
        textButton.setOnClickListener(new EditTextClick(this));
        confirmMenuButton.setOnClickListener(new EditConfirmMenuClick(this));
        backShapePanelButton.setOnClickListener(this);
        backFrameButton.setOnClickListener(this);
        mainMenu.setOnClickListener(this);
        shapePanel.setOnClickListener(this);
        framePanel.setOnClickListener(this);
        // Taps on empty space in the edit area go to EditResetClick, not to onClick.
        editArea.setOnClickListener(new EditResetClick(this));


        new EditImageLoadTask(this, this, Glob.bitmap).execute();

        shapeRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        shapeRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        bgRecycler.setLayoutManager(layoutManager);
        layoutManager.scrollToPosition(0);
        // This replaces the vertical manager set two lines up, so the background list scrolls
        // horizontally.
        bgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bgRecycler.setHasFixedSize(true);

        bgAdapter = new BgListAdapter(bgList, this, this);

        // Adds one BgList per id before setAdapter attaches the adapter to the list.
        for(int n : bgImageIds)
        {
            bgItem = new BgList();
            bgItem.setImg_id(n);
            bgList.add(bgItem);
        }

        bgRecycler.setAdapter(bgAdapter);
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.add_image_button:

                Log.d("TAG", "ADD IMAGE Clicked...");

                new PickImageTask(this, this);

                // Opens a chooser over the internal media store's images; the result returns as
                // request 5.
                Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "Complete action using"), 5);

                break;

            case R.id.shape_back_button:
                // Scrolling back to the start means the next time the panel opens, it begins at
                // the first shape.
                shapeRecycler.scrollToPosition(0);
                shapePanel.setVisibility(View.GONE);
                mainMenu.setVisibility(View.VISIBLE);

                break;

            case R.id.frame_back_button:
                Log.d("TAG", "back frame Clicked...");
                bgRecycler.scrollToPosition(0);
                framePanel.setVisibility(View.GONE);
                mainMenu.setVisibility(View.VISIBLE);
                break;

            case R.id.confirm_menu_button:
                Log.d("TAG", "Confirm menu Clicked...");

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_save_warning, null);
                TextView messageText = dialogView.findViewById(R.id.dialog_message);
                ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(R.string.save_warning_title);
                messageText.setText(R.string.save_warning_message);
                builder.setView(dialogView);
                // Back and outside taps can't dismiss the dialog, so the user must choose YES or
                // CANCEL.
                builder.setCancelable(false);
                builder.setPositiveButton("YES", new EditSaveConfirmClick(this, this));
                builder.setNegativeButton("CANCEL", new EditSaveCancelClick(this, this));
                builder.show();

                break;

            case R.id.shape_button:
                Log.d("TAG", "Shape Clicked...");

                // With only one child in the edit area, there is nothing else to switch between,
                // so the user is told to add more.
                if(editArea.getChildCount() == 1)
                {
                    MDToast toast = MDToast.makeText(this,"Please Add More Shape", MDToast.LENGTH_SHORT, MDToast.TYPE_INFO);
                    toast.show();
                }
                else
                {
                    // The shape panel opens only after a photo has been tapped to select it.
                    if(hasSelection)
                    {
                        mainMenu.setVisibility(View.GONE);
                        shapePanel.setVisibility(View.VISIBLE);
                    } else {
                        MDToast toast = MDToast.makeText(this,"Please Tap to Select Image", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING);
                        toast.show();
                    }
                }

                break;

            case R.id.image_b_o_button:

                Log.d("TAG", "Frame Clicked...");

                mainMenu.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);

                break;

            case R.id.sticker_button:
                Log.d("TAG", "Sticker Clicked...");

                Intent sticker = new Intent(this, SmileyActivity.class);
                startActivityForResult(sticker, 3);

                break;

            case R.id.text_button:
                Log.d("TAG", "Text Clicked...");

                // Clears every visible item's controls before leaving for the text screen.
                hideShapeControls();
                hideClipArtControls();
                hideStickerControls();

                Intent textIntent = new Intent(this, AddtextActivity.class);
                startActivityForResult(textIntent, 2);

                break;

            case R.id.relative_edit:
                Log.d("TAG", "Relative edit Clicked...");
                controlPanel.setVisibility(View.GONE);
                hideClipArtControls();

                // The menu ends up visible at the end of this case, whatever this branch chose.
                if(shapePanel.getVisibility() == View.VISIBLE || framePanel.getVisibility() == View.VISIBLE)
                {
                    mainMenu.setVisibility(View.GONE);
                } else {
                    mainMenu.setVisibility(View.VISIBLE);
                }

                hasSelection = false;
                refreshControls();
                // -1 marks that nothing is selected after tapping empty space.
                setSelectedIndex(-1);

                mainMenu.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Cuts the photo to the current shape, wraps it in a ShapeView added on top of the edit area,
     * and records a PhotoItem. Any exception is printed and the add stops wherever it failed, so a
     * partial add can leave the view without a PhotoItem.
     */
    private void addShape(Bitmap bitmap) {

        hideShapeControls();
        try {
            if(editArea.getChildCount() != 0)
            {
                hideShapeControls();
            }

            // The local maskBitmap below hides the field of the same name; createMaskedBitmap
            // still sets the field too.
            selectedBitmap = bitmap;
            Bitmap maskBitmap = createMaskedBitmap(shapeIndex, bitmap);
            shapeView = new ShapeView(this, maskBitmap,opacitySeekBar, controlPanel, mainMenu, shapePanel, framePanel);
            editArea.addView(shapeView);

            shapeCount++;
            // The id is the new count, so the first shape gets id 1, the second id 2, and so on;
            // the PhotoItem's position uses the same number.
            shapeView.setId(shapeCount);

            PhotoItem item = new PhotoItem();
            item.setImageView(shapeView.getImageView());
            item.setPosition(shapeCount);
            item.setOverlayBitmap(bitmap);
            item.setPreviewBitmap(maskBitmap);
            item.setShapeIndex(shapeIndex);
            item.setBitmap(selectedBitmap);

            // photoItems is static and outlives this activity; it is cleared only in onDestroy.
            AppData.photoItems.add(item);
            hasShape = true;
            refreshControls();
            // The click listener is attached last, after the item is recorded and other controls
            // are hidden.
            shapeView.setOnClickListener(new EditPhotoSelectClick(this, this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the copy only once. Later calls do nothing until onDestroy sets originalBitmap back to
     * null. If memory runs out, originalBitmap stays null, so the next call tries again.
     */
    public void ensureOriginalCopy()
    {
        try {
            if(selectedBitmap != null && originalBitmap == null)
            {
                originalBitmap = selectedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Walks every child of the edit area and hides controls only on ShapeView children; other
     * kinds are left alone.
     */
    public void hideShapeControls()
    {
        for(int i = 0; i < editArea.getChildCount(); ++i)
        {
            if(editArea.getChildAt(i) instanceof ShapeView)
            {
                ((ShapeView)editArea.getChildAt(i)).hideControls();
            }
        }
    }

    /**
     * Draws the photo, then the shape image with DST_IN, so the photo survives only where the
     * shape is opaque. Only OutOfMemoryError is caught here, so an out-of-range shapeIndex throws
     * to the caller; addShape catches it.
     */
    private Bitmap createMaskedBitmap(int shapeIndex, Bitmap bitmap)
    {
        maskBitmap = null;
        if(bitmap != null)
        {
            try {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                // The shape is stretched to the photo's exact size so that every pixel lines up;
                // an 800x600 photo gets an 800x600 shape.
                shapeBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(EditActivity.this.getResources(), FrameResourceIds.dotIds[shapeIndex]), w, h, true);

                Canvas canvas = new Canvas(maskBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // With DST_IN, each result pixel keeps the photo's colour with its alpha scaled by
                // the shape's alpha. A photo pixel at alpha 255 under a shape pixel at alpha 128
                // comes out at about alpha 128; under a transparent shape pixel, it vanishes.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.drawBitmap(shapeBitmap, 0, 0, paint);

                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        // If bitmap is null or memory runs out, this returns null.
        return maskBitmap;
    }

    /**
     * Request codes: 2 comes from AddtextActivity, 3 from SmileyActivity, 5 from the gallery
     * chooser and 9 from CropActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results from every request are dropped here, including the crop
        // step, so a cancelled crop adds no shape.
        if(resultCode != RESULT_OK)
            return;

        if(requestCode == 2)
        {
            if(resultCode == RESULT_OK)
            {
                // Missing extras fall back to 0 or false, so the first colour, font, pattern and
                // shader entries are used.
                String text = data.getStringExtra("TEXT");

                int textColor = data.getIntExtra("TEXT_COLOR", 0);
                int typefacePos = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
                int shader = data.getIntExtra("TEXT_PATTERN_POS", 0);
                boolean isPatternEnabled = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
                int shaderPos = data.getIntExtra("TEXT_SHADER_POS", 0);
                boolean isShaderEnabled = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);

                try {


                    textSticker = new StickerTextView(this, opacitySeekBar, controlPanel, mainMenu, shapePanel, framePanel);
                    textSticker.settext(text);
                    textSticker.settextcolor(textColor);
                    // The font file is looked up in the assets "style/" folder by index, so
                    // typefacePos must be within AppData.fontFileNames; an out-of-range index
                    // throws and is caught below, and no text is added.
                    Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFileNames[typefacePos]);
                    textSticker.settypeface(myTypeFace);
                    textSticker.setshader(shader, isPatternEnabled);
                    textSticker.setColorCombinationShaderAddText(shaderPos, isShaderEnabled);

                    // Each text sticker starts as a 400x250 pixel box centred in the edit area.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 250);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    editArea.addView(textSticker, params);

                    // Post-increment: the first text gets id 0 and the counter moves to 1.
                    textSticker.setId(textCount++ );
                    hasText = true;
                    hasSelection = false;
                    refreshControls();
                    // The listener is attached only after the sticker has been added and all
                    // controls are hidden.
                    textSticker.setOnClickListener(new EditPanelCloseClick(this, this));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        else if(requestCode==3)
        {
            if(resultCode==RESULT_OK)
            {
                String catagory_name=data.getStringExtra("CATAGORY_NAME");
                int id=data.getIntExtra("SELECT_SMILEY_POSITION", 0);
                pos=id;

                Integer smilyId = null;

                try
                {
                    // The category string "1" to "8" picks the resource array, and id indexes into
                    // it. Any other category, or a null one, leaves smilyId null; unboxing it then
                    // throws, the outer catch takes it, and no sticker is added.
                    if (catagory_name.equalsIgnoreCase("1")) {

                        smilyId = FrameResourceIds.starIds[id];

                    } else if (catagory_name.equalsIgnoreCase("2")) {

                        smilyId = FrameResourceIds.flowerIds[id];

                    } else if (catagory_name.equalsIgnoreCase("3")) {

                        smilyId = FrameResourceIds.bubbleIds[id];

                    }
                    else if (catagory_name.equalsIgnoreCase("4")) {

                        smilyId = FrameResourceIds.cloudIds[id];

                    }
                    else if (catagory_name.equalsIgnoreCase("5")) {

                        smilyId = FrameResourceIds.leafIds[id];

                    }
                    else if (catagory_name.equalsIgnoreCase("6")) {

                        smilyId = FrameResourceIds.arrowIds[id];

                    }
                    else if (catagory_name.equalsIgnoreCase("7")) {

                        smilyId = FrameResourceIds.ribbonIds[id];

                    }
                    else if (catagory_name.equalsIgnoreCase("8")) {

                        smilyId = FrameResourceIds.frameIds[id];

                    }

                    // mutate gives this sticker its own drawable state, so changing its alpha
                    // doesn't change other drawables made from the same resource.
                    Drawable smiley = ContextCompat.getDrawable(getApplicationContext(),smilyId).mutate();

                    try {
                        clipArt = new ClipArt(this, smiley, opacitySeekBar, mainMenu, controlPanel, shapePanel, framePanel);
                        editArea.addView(clipArt);
                        hasSelection = false;
                        hasClipArt = true;
                        // Pre-increment: the first clip art gets id 1.
                        clipArt.setId(++clipArtCount);
                        refreshControls();
                        clipArt.setOnClickListener(new EditPanelDismissClick(this, this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if(requestCode == 5)
        {
            // Looks up the file path of the picked image through the media store's DATA column,
            // then decodes that file.
            String[] filePathColumn = { MediaStore.Images.Media.DATA };

            Uri selectedImage = data.getData();
            Cursor cursor = getContentResolver().query(selectedImage,filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath= cursor.getString(columnIndex);
            cursor.close();

            // decodeFile returns null if the file can't be decoded, and that null is what the crop
            // screen and addShape then see in Glob.bitmap.
            Glob.bitmap = BitmapFactory.decodeFile(picturePath);

            mImageCaptureUri = data.getData();
            // The crop result comes back as request 9, which adds the shape.
            startActivityForResult(new Intent(EditActivity.this, CropActivity.class), 9);

        }
        else if(requestCode == 9)
        {
            // Uses whatever Glob.bitmap holds when the crop screen returns OK.
            addShape(Glob.bitmap);

        }
    }

    /**
     * Hides controls only on StickerView children; any exception while walking the views is
     * printed and the loop stops.
     */
    public void hideStickerControls()
    {
        try {
            for(int i = 0; i < editArea.getChildCount(); ++i)
            {
                if(editArea.getChildAt(i) instanceof StickerView)
                {
                    ((StickerView)editArea.getChildAt(i)).setControlItemsHidden();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts StartingActivity, then finishes this screen.
        Intent back = new Intent(this, StartingActivity.class);
        startActivity(back);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {


            // A new adapter is built on every resume, so it picks up the thumbBitmaps list that
            // exists at that moment.
            colorPickerAdapter = new ColorPickerAdapter(this, this,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until at least one shape, text or clip art has been added; after that, it hides
     * controls on every item kind.
     */
    private void refreshControls()
    {
        if(hasText || hasShape || hasClipArt)
        {
            hideShapeControls();
            hideClipArtControls();
            hideStickerControls();
        }
    }

    public void hideClipArtControls()
    {
        for(int i = 0; i < editArea.getChildCount(); ++i)
        {
            if(editArea.getChildAt(i) instanceof ClipArt)
            {
                ((ClipArt)editArea.getChildAt(i)).hideControls();
            }
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Clean-up runs only when photoItems has entries. The list is static, so clearing it stops
        // stale items from reaching the next editor session.
        if(AppData.photoItems.size() != 0)
        {
            AppData.photoItems.clear();
            // Whenever photoItems is non-empty, thumbBitmaps must already have been created by
            // initThumbs.
            thumbBitmaps.clear();
            selectedBitmap = null;
            originalBitmap = null;
            hasSelection = false;
            itemCount = 0;
        }
    }


    /**
     * The view must already be laid out: a width or height of 0 makes createBitmap throw. A
     * 1080x1080 view needs a 1080*1080*4 byte buffer, about 4.7 MB.
     */
    public static Bitmap captureView(View view)
    {
        //Create a bitmap backed Canvas of the view's current size to draw the view into
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        //Draw the background (or white) first, then the view itself
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable!=null)
            bgDrawable.draw(c);
        else
            c.drawColor(Color.WHITE);
        view.draw(c);

        return b;
    }

    public static void showRewardedAd(EditActivity editActivity)
    {

        // Shows the ad only if it finished loading; otherwise, it shows a long toast and does not
        // start another load.
        if(editActivity.rewardedVideoAd.isLoaded())
        {
            editActivity.rewardedVideoAd.show();
        }
        else
        {
            if(!editActivity.rewardedVideoAd.isLoaded())
            {
                Toast.makeText(editActivity,"No Video Found", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * These static helpers let classes outside this one reach the private createMaskedBitmap,
     * addShape and refreshControls.
     */
    public static Bitmap createMaskedBitmap(EditActivity editActivity, int shapeIndex, Bitmap bitmap)
    {
       return editActivity.createMaskedBitmap(shapeIndex, bitmap);
    }

    public static void addShapeFromBitmap(EditActivity editActivity, Bitmap bitmap)
    {
        editActivity.addShape(bitmap);
    }

    public static void refreshActivityControls(EditActivity editActivity)
    {
        editActivity.refreshControls();
    }

    public static void initThumbs(EditActivity editActivity)
    {
        // Replaces any existing list with a new empty one; an adapter built earlier keeps the old
        // list.
        editActivity.thumbBitmaps = new ArrayList<>();
    }

    public static void setThumbImage(EditActivity editActivity, int position)

        {
            try {

                // With an empty list, the preview stays as it is. An out-of-range position throws
                // inside the try and shows the error toast instead.
                if(editActivity.thumbBitmaps.size()!=0) {

                    Bitmap selectedThum = editActivity.thumbBitmaps.get(position);
                    editActivity.previewImage.setImageBitmap(selectedThum);
                }
            }
            catch (Exception e)
            {
                MDToast toast = MDToast.makeText(editActivity,"Something Went Wrong",MDToast.LENGTH_SHORT,MDToast.TYPE_ERROR);
                toast.show();
            }
        }
}
