// Stand-in for com.naver.android.helloyako.imagecrop.view.ImageCropView (the helloyako imagecropview
// library, not on Maven Central). Own code written from how the app calls it: an ImageView that keeps
// its bitmap and a crop frame in bitmap pixels. setAspectRatio puts the largest centred frame of that
// ratio inside the bitmap, restoreState frames the whole image, one finger drags the frame, and
// getCroppedImage cuts the frame out of the bitmap.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageCropView extends ImageView {

    private Bitmap bitmap;
    /** Crop frame in bitmap pixels; empty while there is no bitmap. */
    private final Rect frame = new Rect();
    /** Chosen ratio; 0 means the whole image (free). */
    private int ratioWidth;
    private int ratioHeight;

    private boolean dragging;
    private float lastX;
    private float lastY;

    private final Paint shadePaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        shadePaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        updateFrame();
    }

    /** Sets the frame to the largest centred rectangle of ratio width:height inside the bitmap. */
    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        updateFrame();
    }

    /** Returns the frame to the whole image. */
    public void restoreState() {
        ratioWidth = 0;
        ratioHeight = 0;
        updateFrame();
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    /** True only while a finger is dragging the frame. */
    public boolean isChangingScale() {
        return dragging;
    }

    /** A new bitmap holding the frame's part of the shown bitmap, or null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
        if (cropped == bitmap) {
            Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
            cropped = bitmap.copy(config, true);
        }
        return cropped;
    }

    private void updateFrame() {
        if (bitmap == null) {
            frame.setEmpty();
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int fw = w;
            int fh = h;
            if (ratioWidth > 0 && ratioHeight > 0) {
                if ((long) w * ratioHeight >= (long) h * ratioWidth) {
                    fw = (int) Math.max(1, Math.min(w, Math.round((double) h * ratioWidth / ratioHeight)));
                } else {
                    fh = (int) Math.max(1, Math.min(h, Math.round((double) w * ratioHeight / ratioWidth)));
                }
            }
            int left = (w - fw) / 2;
            int top = (h - fh) / 2;
            frame.set(left, top, left + fw, top + fh);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Moves the frame by the finger's motion, turned from view into bitmap pixels.
                    Matrix inverse = new Matrix();
                    if (getImageMatrix().invert(inverse)) {
                        float[] delta = {event.getX() - lastX, event.getY() - lastY};
                        inverse.mapVectors(delta);
                        int dx = Math.round(delta[0]);
                        int dy = Math.round(delta[1]);
                        dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
                        dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
                        if (dx != 0 || dy != 0) {
                            frame.offset(dx, dy);
                            lastX = event.getX();
                            lastY = event.getY();
                            invalidate();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // Shades the image outside the frame and outlines the frame, in view coordinates.
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF box = new RectF(frame);
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapRect(image);
        matrix.mapRect(box);
        canvas.drawRect(image.left, image.top, image.right, box.top, shadePaint);
        canvas.drawRect(image.left, box.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, box.top, box.left, box.bottom, shadePaint);
        canvas.drawRect(box.right, box.top, image.right, box.bottom, shadePaint);
        canvas.drawRect(box, linePaint);
    }
}
