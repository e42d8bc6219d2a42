/*
 * Shows one clip-art drawable as an overlay with delete, rotate, resize and edit buttons. The
 * seven-argument constructor inflates the child layout, fixes the view at 350 by 350 px and sets
 * one listener on the view and one on each of the four buttons, each listener given this view
 * twice. setOpacity and setColor change the image's background drawable unless freeze is set, and
 * setColor and resetBitmap then fire the view's long-click handling. setLocation needs the view
 * already inside a RelativeLayout parent.
 */
package free.redbox.apps.lighthousephotoframe.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import free.redbox.apps.lighthousephotoframe.R;
import unnamed.ClipArtDeleteClickListener;
import unnamed.ClipArtEditClickListener;
import unnamed.ClipArtResizeTouchListener;
import unnamed.ClipArtRotateTouchListener;
import unnamed.ClipArtTouchListener;

public class ClipArt extends RelativeLayout {
    public LayoutInflater layoutInflater;
    /**
     * Public state that nothing in this class reads; the full constructor only zeroes the margins
     * and centre.
     */
    public int startLeftMargin, startTopMargin, centerX, centerY;
    public boolean freeze = false;
    public RelativeLayout.LayoutParams layoutParams;
    public Context context;
    public RelativeLayout root;
    public DiscreteSeekBar seekBar;
    public LinearLayout topPanel, middlePanel, bottomPanel, sidePanel;
    public int touchOffsetY, touchOffsetX;
    public int alpha = 0;
    public RelativeLayout parentLayout;
    public float startRotation;
    public ImageView imageView;
    public int startWidth, startHeight;
    Bitmap bitmap;
    ImageButton rotateButton, scaleButton, deleteButton, editButton;
    ImageView handleView;
    Drawable background;
    int imageIdCounter;
    /**
     * Builds a bare view: no layout is inflated and every control field stays null, so the control
     * methods need the seven-argument constructor.
     */
    public ClipArt(Context context) {
        super(context);
    }
    public ClipArt(Context context, Drawable background, DiscreteSeekBar seekBar, LinearLayout topPanel, LinearLayout middlePanel, LinearLayout bottomPanel,LinearLayout sidePanel) {
        super(context);
        this.context = context;
        root = this;
        this.background = background;
        this.seekBar = seekBar;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        startLeftMargin = 0;
        startTopMargin = 0;
        centerX = 0;
        centerY = 0;
        layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the children part of this view, which the
        // findViewById calls below depend on.
        layoutInflater.inflate(R.layout.eachclipart, this, true);
        deleteButton = (ImageButton) findViewById(R.id.delete_clip_art);
        rotateButton = (ImageButton) findViewById(R.id.rotate_clip_art);
        scaleButton = (ImageButton) findViewById(R.id.scale_clip_art);
        editButton = (ImageButton) findViewById(R.id.edit_clip_art);
        handleView = (ImageView) findViewById(R.id.handle);
        layoutParams = new RelativeLayout.LayoutParams(350, 350);
        root.setLayoutParams(layoutParams);
        imageView = (ImageView) findViewById(R.id.clipArtView);
        imageView.setBackgroundDrawable(background);
        // The tag starts at 0 and later holds the last colour passed to setColor.
        imageView.setTag(0);
        this.setOnTouchListener(new ClipArtTouchListener(this, this));
        scaleButton.setOnTouchListener(new ClipArtResizeTouchListener(this, this));
        rotateButton.setOnTouchListener(new ClipArtRotateTouchListener(this, this));
        deleteButton.setOnClickListener(new ClipArtDeleteClickListener(this, this));
        editButton.setOnClickListener(new ClipArtEditClickListener(this, this));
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
     * Skipped while frozen; the value goes straight to the drawable, whose alpha runs 0 to 255.
     */
    public void setOpacity(int value) {
        if (!freeze) {
            Log.e("freeze", "" + freeze);
            imageView.getBackground().setAlpha(value);
        }
    }

    /**
     * Drops the held bitmap, then fires the view's long-click handling as setColor does.
     */
    public void resetBitmap(){
        bitmap = null;
        root.performLongClick();
    }
    /**
     * Each output channel is 0.33 times the pixel's R+G+B plus that channel of color, clamped to
     * 0..255, with alpha kept, so the image turns grey and shifts toward color. Example: pixel
     * (60, 60, 60) gives 59.4, so color (100, 0, 0) yields about (159, 59, 59).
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
     * Each call gives the image view the next id: with a root id of 1000, calls yield 1000, 1001
     * and so on.
     */
    public void setImageId() {
        imageView.setId(root.getId() + imageIdCounter);
        imageIdCounter++;
    }

    public void setLocation() {
        parentLayout = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) root.getLayoutParams());
        // Random margins keep 400 px clear of the bottom and right edges; a 1000 px tall parent
        // puts the top margin in 0 to 599.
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
