package free.redbox.apps.lighthousephotoframe.sticker;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import unnamed.AutoResizeTextSizeChecker;
import unnamed.TextSizeChecker;

/**
 * A text view whose text size is the largest one, up to the size set with setTextSize, at which
 * its text fits inside the view's box. Sizes are in pixels and are tried by a binary search.
 */
public class AutoResizeTextView extends TextView {
    /**
     * Filled during a check and read through getTextBounds.
     */
    RectF textBounds = new RectF();
    RectF availableSpace = new RectF();
    TextPaint paint;
    float maxTextSize;
    float minTextSize;
    /**
     * These mirror setLineSpacing so the checker measures lines with the spacing that will be
     * drawn.
     */
    float spacingMultiplier = 1.0f;
    float spacingAdd = 0.0f;
    int layoutWidth;
    TextSizeChecker checker;

    public AutoResizeTextView(Context context) {
        super(context);
        paint = new TextPaint(getPaint());
        maxTextSize = getTextSize();
        // The lower limit is 8 sp in pixels, for example 16 px at a scaled density of 2.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        checker = new AutoResizeTextSizeChecker(this, this);
    }

    /**
     * The given size becomes the largest size the text may take; the shown size is fitted when the
     * view is next measured.
     */
    @Override
    public void setTextSize(int unit, float size) {
        // Only the upper limit is stored, converted to pixels. The shown size changes in
        // fitTextSize once layout runs.
        maxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        requestLayout();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        spacingMultiplier = mult;
        spacingAdd = add;
    }

    /**
     * Fits the size before TextView measures, so its layout is made at the fitted size. A change
     * of text, typeface or box asks for a new measure, and so for a new fit.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fitTextSize(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does nothing without room. The measuring paint takes the shown paint's typeface and style
     * first, so the check measures the text as it will be drawn.
     */
    void fitTextSize(int width, int height) {
        // Compound paddings include padding and any compound drawables, so only the text's own box
        // is searched.
        layoutWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        height -= getCompoundPaddingTop() + getCompoundPaddingBottom();
        if (layoutWidth <= 0 || height <= 0) {
            return;
        }
        paint.set(getPaint());
        availableSpace.set(0, 0, layoutWidth, height);
        // Both limits are cut to whole pixels, for example 16.5 becomes 16.
        int low = (int) minTextSize;
        int high = (int) maxTextSize;
        // If even the smallest size does not fit, the smallest size is still used.
        int best = low;
        while (low <= high) {
            // An unsigned shift keeps the midpoint right even if low + high overflowed int.
            int size = (low + high) >>> 1;
            // A negative result means the size fits. The search assumes that if a size fits, every
            // smaller size fits too. For example, with sizes 16..240 it tries 128 first and halves
            // the range each step.
            if (checker.check(size, availableSpace) < 0) {
                best = size;
                low = size + 1;
            } else {
                high = size - 1;
            }
        }
        // super is called here because this class's setTextSize would overwrite maxTextSize and
        // request another layout.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, best);
    }

    /**
     * Static bridges for AutoResizeTextSizeChecker.
     */
    public static TextPaint getPaint(AutoResizeTextView view) {
        return view.paint;
    }

    public static RectF getTextBounds(AutoResizeTextView view) {
        return view.textBounds;
    }

    public static int getLayoutWidth(AutoResizeTextView view) {
        return view.layoutWidth;
    }

    public static float getSpacingMultiplier(AutoResizeTextView view) {
        return view.spacingMultiplier;
    }

    public static float getSpacingAdd(AutoResizeTextView view) {
        return view.spacingAdd;
    }
}
