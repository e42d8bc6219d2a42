/*
 * Touch handler for a clip art's resize handle. ACTION_DOWN stores the touch point, the view's
 * size and its margins on the ClipArt. ACTION_MOVE measures the drag from that point, splits it
 * along the view's rotated axes, and resizes the view evenly on both sides. A frozen clip art
 * ignores the gesture.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import free.redbox.apps.lighthousephotoframe.other.ClipArt;

public final class ClipArtResizeTouchListener implements View.OnTouchListener {
    final ClipArt sourceClipArt;
    final ClipArt clipArt;

    public ClipArtResizeTouchListener(ClipArt art, ClipArt clipArt) {
        this.sourceClipArt = art;
        this.clipArt = clipArt;
    }

    @SuppressLint({"NewApi"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.clipArt.freeze) {
            return this.clipArt.freeze;
        }
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        // layoutParams is read again on every event because the rotate listener also assigns this
        // field.
        this.clipArt.layoutParams = (RelativeLayout.LayoutParams) this.clipArt.root.getLayoutParams();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.clipArt.root.invalidate();
                this.clipArt.touchOffsetX = rawX;
                this.clipArt.touchOffsetY = rawY;
                this.clipArt.startWidth = this.clipArt.root.getWidth();
                this.clipArt.startHeight = this.clipArt.root.getHeight();
                this.clipArt.root.getLocationOnScreen(new int[2]);
                this.clipArt.startLeftMargin = this.clipArt.layoutParams.leftMargin;
                this.clipArt.startTopMargin = this.clipArt.layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                // Angle of the drag in screen coordinates, moved from atan2's -180..180 range into
                // 0..360.
                float degrees = (float) Math.toDegrees(Math.atan2((double) (rawY - this.clipArt.touchOffsetY), (double) (rawX - this.clipArt.touchOffsetX)));
                if (degrees < 0.0f) {
                    degrees += 360.0f;
                }
                // project the drag distance onto the view's rotated axes
                rawY -= this.clipArt.touchOffsetY;
                rawX -= this.clipArt.touchOffsetX;
                double dragLength = Math.sqrt((double) ((rawX * rawX) + (rawY * rawY)));
                // Subtracting the view's rotation turns the screen-space drag into parts along the
                // view's own width and height.
                int cos = (int) (dragLength * Math.cos(Math.toRadians((double) (degrees - this.clipArt.root.getRotation()))));
                rawY = (int) (dragLength * Math.sin(Math.toRadians((double) (degrees - this.clipArt.root.getRotation()))));
                // Each part is doubled and the margin moves back by one part, so the center stays
                // fixed. For example, start width 200, left margin 100 and a 30 px drag along the
                // width give width 260 and margin 70; the center stays at 200.
                rawX = (cos * 2) + this.clipArt.startWidth;
                int i = (rawY * 2) + this.clipArt.startHeight;
                // Width and height change only while the new value is above 160 and 150
                // respectively, so the view can't shrink below those sizes.
                if (rawX > 160) {
                    this.clipArt.layoutParams.width = rawX;
                    this.clipArt.layoutParams.leftMargin = this.clipArt.startLeftMargin - cos;
                }
                if (i > 150) {
                    this.clipArt.layoutParams.height = i;
                    this.clipArt.layoutParams.topMargin = this.clipArt.startTopMargin - rawY;
                }
                this.clipArt.root.setLayoutParams(this.clipArt.layoutParams);
                this.clipArt.root.performLongClick();
                break;
        }
        return true;
    }
}
