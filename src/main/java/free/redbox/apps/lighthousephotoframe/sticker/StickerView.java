/*
 * Builds a sticker from the sticker_view layout, draws a dashed gray border behind its content and
 * wires each handle to a listener object: the body and the scale handle each get their own
 * StickerTouchListener, the delete handle a StickerRemoveListener and the opacity handle a
 * StickerOpacityListener. The touch state of a gesture lives in package-private fields on the
 * view. The static setters and getters read and write those fields with the sticker passed in, so
 * both touch listeners of one sticker work on the same state. Subclasses supply setTextOpacity,
 * and setControlItemsVisible and setControlItemsHidden switch the border and all three handles
 * together.
 */
package free.redbox.apps.lighthousephotoframe.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import free.redbox.apps.lighthousephotoframe.R;
import unnamed.StickerOpacityListener;
import unnamed.StickerRemoveListener;
import unnamed.StickerTouchListener;

/**
 * A movable sticker: a content view inside a border, with a delete handle (top left), an opacity
 * handle (top right) and a scale/rotate handle (bottom right). Dragging the body moves the
 * sticker; StickerTouchListener keeps the touch state of a gesture here.
 */
public abstract class StickerView extends FrameLayout {
    /**
     * Holds the sticker's content; refreshLayout asks it for a new layout pass.
     */
    FrameLayout contentView;
    View borderView;
    ImageView deleteButton, opacityButton, scaleButton;
    boolean enlarged;

    // Touch state of the current gesture, in raw screen pixels.
    float startX, startY;
    /**
     * Pivot of a scale gesture, read back through the static getPivotX and getPivotY.
     */
    float scalePivotX, scalePivotY;
    int startWidth, startHeight;
    float lastX, lastY;
    double centerX, centerY;
    float touchX, touchY;
    float lastTouchX, lastTouchY;

    /**
     * The lint check silenced here flags setOnTouchListener on views that do not override
     * performClick; both the body and the scale handle get touch listeners below.
     */
    @SuppressLint("ClickableViewAccessibility")
    public StickerView(Context context) {
        super(context);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below find them; the casts rely on the layout's element types.
        LayoutInflater.from(context).inflate(R.layout.sticker_view, this, true);
        contentView = (FrameLayout) findViewById(R.id.sticker_content);
        borderView = findViewById(R.id.sticker_border);
        deleteButton = (ImageView) findViewById(R.id.sticker_delete);
        opacityButton = (ImageView) findViewById(R.id.sticker_opacity);
        scaleButton = (ImageView) findViewById(R.id.sticker_scale);

        GradientDrawable border = new GradientDrawable();
        // Stroke 2 px wide in gray, dashed as 10 px on and 6 px off.
        border.setStroke(2, Color.GRAY, 10, 6);
        borderView.setBackground(border);

        // Both touch listeners below are built the same way, so these string tags are what set the
        // body and the scale handle apart.
        setTag("DraggableViewGroup");
        scaleButton.setTag("iv_scale");
        setOnTouchListener(new StickerTouchListener(this, this));
        scaleButton.setOnTouchListener(new StickerTouchListener(this, this));
        deleteButton.setOnClickListener(new StickerRemoveListener(this, this));
        opacityButton.setOnClickListener(new StickerOpacityListener(this, this));
    }

    /**
     * Opens whatever control sets the content's opacity.
     */
    public abstract void setTextOpacity();

    public void setEnlarged(boolean enlarged) {
        this.enlarged = enlarged;
    }

    /**
     * Lays the content out again after the sticker was resized or rotated.
     */
    public void refreshLayout() {
        // requestLayout schedules a measure and layout pass for the content; invalidate only
        // redraws the border at its current size.
        contentView.requestLayout();
        borderView.invalidate();
    }

    public void setControlItemsVisible() {
        borderView.setVisibility(VISIBLE);
        deleteButton.setVisibility(VISIBLE);
        opacityButton.setVisibility(VISIBLE);
        scaleButton.setVisibility(VISIBLE);
    }

    public void setControlItemsHidden() {
        borderView.setVisibility(INVISIBLE);
        deleteButton.setVisibility(INVISIBLE);
        opacityButton.setVisibility(INVISIBLE);
        scaleButton.setVisibility(INVISIBLE);
    }

    /**
     * Euclidean distance via Math.hypot, which avoids overflow in the intermediate squares; from
     * (0, 0) to (3, 4) it gives 5.
     */
    public static double getDistance(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Static accessors of the touch state for StickerTouchListener.
     */
    public static void setStartX(StickerView view, float x) {
        view.startX = x;
    }

    public static void setStartY(StickerView view, float y) {
        view.startY = y;
    }

    /**
     * This static overload takes the sticker explicitly and writes scalePivotX; it is a different
     * method from View's own setPivotX(float), which moves the pivot used for the view's rotation
     * and scale.
     */
    public static void setPivotX(StickerView view, float x) {
        view.scalePivotX = x;
    }

    public static void setPivotY(StickerView view, float y) {
        view.scalePivotY = y;
    }

    /**
     * Likewise returns scalePivotX, not the View pivot that getPivotX() without arguments reports.
     */
    public static float getPivotX(StickerView view) {
        return view.scalePivotX;
    }

    public static float getPivotY(StickerView view) {
        return view.scalePivotY;
    }

    public static void setStartWidth(StickerView view, int width) {
        view.startWidth = width;
    }

    public static void setStartHeight(StickerView view, int height) {
        view.startHeight = height;
    }

    public static void setLastX(StickerView view, float x) {
        view.lastX = x;
    }

    public static void setLastY(StickerView view, float y) {
        view.lastY = y;
    }

    public static float getLastX(StickerView view) {
        return view.lastX;
    }

    public static float getLastY(StickerView view) {
        return view.lastY;
    }

    /**
     * The setters carry View in their names while the matching getters are getCenterX and
     * getCenterY; both pairs use the centerX and centerY fields.
     */
    public static void setViewCenterX(StickerView view, double x) {
        view.centerX = x;
    }

    public static void setViewCenterY(StickerView view, double y) {
        view.centerY = y;
    }

    public static double getCenterX(StickerView view) {
        return view.centerX;
    }

    public static double getCenterY(StickerView view) {
        return view.centerY;
    }

    public static void setTouchX(StickerView view, float x) {
        view.touchX = x;
    }

    public static void setTouchY(StickerView view, float y) {
        view.touchY = y;
    }

    public static void setLastTouchX(StickerView view, float x) {
        view.lastTouchX = x;
    }

    public static void setLastTouchY(StickerView view, float y) {
        view.lastTouchY = y;
    }

    public static float getLastTouchX(StickerView view) {
        return view.lastTouchX;
    }

    public static float getLastTouchY(StickerView view) {
        return view.lastTouchY;
    }
}
