/*
 * Touch handler for a clip art's rotate handle. Touch points are converted into the parent
 * layout's coordinates. ACTION_DOWN stores the starting rotation, the view's center from its
 * margins and size, and the vector from that center to the finger. ACTION_MOVE rotates the view by
 * the angle swept from that first vector to the current one. A frozen clip art is left unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import free.redbox.apps.lighthousephotoframe.other.ClipArt;

public final class ClipArtRotateTouchListener implements View.OnTouchListener {
    final ClipArt sourceClipArt;
    final ClipArt clipArt;

    public ClipArtRotateTouchListener(ClipArt art, ClipArt clipArt) {
        this.sourceClipArt = art;
        this.clipArt = clipArt;
    }

    @SuppressLint({"NewApi"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.clipArt.freeze) {
            return this.clipArt.freeze;
        }
        this.clipArt.layoutParams = (RelativeLayout.LayoutParams) this.clipArt.root.getLayoutParams();
        this.clipArt.parentLayout = (RelativeLayout) this.clipArt.getParent();
        int[] iArr = new int[2];
        this.clipArt.parentLayout.getLocationOnScreen(iArr);
        // Subtracting the parent's screen position puts the touch in the same frame as the
        // margins, which are relative to the parent.
        int rawX = (int) motionEvent.getRawX() - iArr[0];
        int rawY = (int) motionEvent.getRawY() - iArr[1];
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.clipArt.root.invalidate();
                this.clipArt.startRotation = this.clipArt.root.getRotation();
                this.clipArt.centerX = this.clipArt.layoutParams.leftMargin + (this.clipArt.getWidth() / 2);
                this.clipArt.centerY = this.clipArt.layoutParams.topMargin + (this.clipArt.getHeight() / 2);
                this.clipArt.touchOffsetX = rawX - this.clipArt.centerX;
                // Y is taken as center minus touch, so the vector has up as positive, the way
                // atan2 expects.
                this.clipArt.touchOffsetY = this.clipArt.centerY - rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // angle between the initial touch vector and the current one, around the view's center
                int degrees = (int) (Math.toDegrees(Math.atan2((double) this.clipArt.touchOffsetY, (double) this.clipArt.touchOffsetX)) - Math.toDegrees(Math.atan2((double) (this.clipArt.centerY - rawY), (double) (rawX - this.clipArt.centerX))));
                // For example, a start vector at 90 degrees and a current one at 60 give 30. A
                // negative difference such as -30 becomes 330.
                if (degrees < 0) {
                    degrees += 360;
                }
                // Adding the start rotation and taking % 360 keeps the result below 360 in
                // magnitude.
                this.clipArt.root.setRotation(((float) (degrees + this.clipArt.startRotation)) % 360.0f);
                break;
        }
        return true;
    }
}
