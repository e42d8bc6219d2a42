/*
 * Shows one bitmap as an overlay with delete, rotate, resize and edit buttons. The constructor
 * wraps the bitmap in a BitmapDrawable as the image's background, fixes the view at 500 by 500 px
 * and sets one listener on the view and one on each of the four buttons, each given this view
 * twice. Opacity and colour changes act on that background drawable unless freeze is set, and
 * setColor then fires the view's long-click handling. setLocation needs the view already inside a
 * RelativeLayout parent.
 */
package free.redbox.apps.lighthousephotoframe.shape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import free.redbox.apps.lighthousephotoframe.R;
import unnamed.ShapeDragListener;
import unnamed.ShapeEditClickListener;
import unnamed.ShapeRemoveListener;
import unnamed.ShapeResizeListener;
import unnamed.ShapeRotateListener;

public class ShapeView extends RelativeLayout {

    public int alpha = 0;
    public Context context;
    public RelativeLayout root;
    public LayoutInflater layoutInflater;
    public LinearLayout topPanel, middlePanel, bottomPanel, sidePanel;
    /**
     * Public state that nothing in this class reads; the constructor zeroes only the centre and
     * the touch offsets.
     */
    public int centerX;
    public int centerY;
    public boolean freeze = false;
    public RelativeLayout.LayoutParams layoutParams;
    public ImageView imageView;
    public int touchOffsetX;
    public int touchOffsetY;
    public RelativeLayout parentLayout;
    public float startRotation;
    public int startLeftMargin;
    public int startTopMargin;
    public int startHeight;
    public int startWidth;
    public DiscreteSeekBar seekBar;
    int imageIdCounter;
    Bitmap bitmap;
    ImageButton rotateButton, scaleButton, deleteButton, editButton;
    ImageView handleView;
    /**
     * Stored and returned as given; nothing in this class applies it to the view.
     */
    int shapeProgressValue;

    /**
     * Silences the lint warning about setting touch listeners on a view without a performClick
     * override.
     */
    @SuppressLint("ClickableViewAccessibility")
    public ShapeView(Context context, Bitmap bitmap, DiscreteSeekBar seekBar, LinearLayout topPanel, LinearLayout middlePanel, LinearLayout bottomPanel, LinearLayout sidePanel) {
        super(context);
        this.context = context;
        root = this;
        this.bitmap = bitmap;
        this.topPanel = topPanel;
        this.seekBar = seekBar;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        touchOffsetX = 0;
        touchOffsetY = 0;
        centerX = 0;
        centerY = 0;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The assert runs only with assertions enabled, which is off by default, so otherwise a
        // null inflater fails on the next line.
        assert layoutInflater != null;
        layoutInflater.inflate(R.layout.mainshapeview, this, true);
        deleteButton = (ImageButton) findViewById(R.id.delete_clip_art);
        rotateButton = (ImageButton) findViewById(R.id.rotate_clip_art);
        scaleButton = (ImageButton) findViewById(R.id.scale_clip_art);
        editButton = (ImageButton) findViewById(R.id.edit_clip_art);
        handleView = (ImageView) findViewById(R.id.handle);
        layoutParams = new RelativeLayout.LayoutParams(500, 500);
        root.setLayoutParams(layoutParams);
        imageView = (ImageView) findViewById(R.id.clipArtView);
        // Passing getResources lets the drawable scale the bitmap for screen density; no tag is
        // set here, so getTag returns null until setColor runs.
        imageView.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));

        this.setOnTouchListener(new ShapeDragListener(this, this));
        scaleButton.setOnTouchListener(new ShapeResizeListener(this, this));
        rotateButton.setOnTouchListener(new ShapeRotateListener(this, this));
        deleteButton.setOnClickListener(new ShapeRemoveListener(this, this));
        editButton.setOnClickListener(new ShapeEditClickListener(this, this));
    }

    public int getShapeProgressValue() {
        return shapeProgressValue;
    }

    public void setShapeProgressValue(int shapeProgressValue) {
        this.shapeProgressValue = shapeProgressValue;
    }

    /**
     * INVISIBLE rather than GONE keeps each control's layout space, so hiding them does not move
     * the image.
     */
    public void hideControls() {
        deleteButton.setVisibility(INVISIBLE);
        rotateButton.setVisibility(INVISIBLE);
        scaleButton.setVisibility(INVISIBLE);
        handleView.setVisibility(INVISIBLE);
        editButton.setVisibility(INVISIBLE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Reads the background's alpha, 0 to 255, that setOpacity writes.
     */
    public float getOpacity() {
        return imageView.getBackground().getAlpha();
    }

    /**
     * Skipped while frozen; the 0 to 255 value goes to the background drawable.
     */
    public void setOpacity(int value) {
        if (!freeze) {
            Log.e("freeze", "" + freeze);
            imageView.getBackground().setAlpha(value);
        }
    }

    /**
     * Each channel becomes 0.33 times R+G+B plus that channel of color, clamped to 0..255, with
     * alpha kept. Example: pixel (30, 90, 150) sums to 270, giving 89.1, so color (0, 0, 120)
     * yields about (89, 89, 209).
     */
    public void setColor(int color) {
        if (!freeze) {
            imageView.getBackground().setColorFilter(new ColorMatrixColorFilter(
                    new float[]{
                            0.33f, 0.33f, 0.33f, 0, Color.red(color),
                            0.33f, 0.33f, 0.33f, 0, Color.green(color),
                            0.33f, 0.33f, 0.33f, 0, Color.blue(color),
                            0, 0, 0, 1, 0
                    }));
            imageView.setTag(color);
            root.performLongClick();
        }
    }


    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }


    /**
     * Gives the image view the root id plus a counter that grows by one per call: root id 500
     * yields 500, then 501.
     */
    public void setImageId() {
        imageView.setId(root.getId() + imageIdCounter);
        imageIdCounter++;
    }

    public void setLocation() {
        parentLayout = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) root.getLayoutParams());
        // Margins are random from 0 up to the parent size minus 400 px; a parent under 400 px
        // gives a margin of 0 or below instead.
        layoutParams.topMargin = (int) (Math.random() * (parentLayout.getHeight() - 400));
        layoutParams.leftMargin = (int) (Math.random() * (parentLayout.getWidth() - 400));
        root.setLayoutParams(layoutParams);
    }


    public void showControls() {
        deleteButton.setVisibility(VISIBLE);
        rotateButton.setVisibility(VISIBLE);
        scaleButton.setVisibility(VISIBLE);
        handleView.setVisibility(VISIBLE);
        editButton.setVisibility(VISIBLE);
    }
}
