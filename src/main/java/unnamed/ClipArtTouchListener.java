/*
 * Drag handler for a clip art overlay. Every touch shows the target's controls. When the target is
 * not frozen, ACTION_DOWN brings the view to front, performs a click on it and stores the finger's
 * offset from the view's top-left margins. ACTION_MOVE then sets the margins to the finger
 * position minus that offset.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import free.redbox.apps.lighthousephotoframe.R;
import free.redbox.apps.lighthousephotoframe.other.ClipArt;

public final class ClipArtTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;
    final GestureDetector gestureDetector;
    /**
     * touchTarget is the clip art the events act on; clipArt only supplies the context for the
     * gesture detector.
     */
    ClipArt touchTarget;

    public ClipArtTouchListener(ClipArt art, ClipArt clipArt) {
        this.clipArt = art;
        this.gestureDetector = new GestureDetector(art.context, new ClipArtGestureListener(this, this));
        this.touchTarget = clipArt;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Controls are shown even for a frozen clip art, because this runs before the freeze
        // check.
        this.touchTarget.showControls();
        if (!this.touchTarget.freeze) {
            switch (motionEvent.getAction()) {
                // The view is brought to front, and the finger's offset from its top-left is
                // stored.
                case MotionEvent.ACTION_DOWN:
                    this.touchTarget.root.invalidate();
                    // Only ACTION_DOWN events are passed to the gesture detector.
                    this.gestureDetector.onTouchEvent(motionEvent);
                    this.touchTarget.root.bringToFront();
                    this.touchTarget.root.performClick();
                    this.touchTarget.touchOffsetX = (int) (motionEvent.getRawX() - ((float) this.touchTarget.layoutParams.leftMargin));
                    this.touchTarget.touchOffsetY = (int) (motionEvent.getRawY() - ((float) this.touchTarget.layoutParams.topMargin));
                    break;
                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) motionEvent.getRawX();
                    int rawY = (int) motionEvent.getRawY();
                    this.touchTarget.parentLayout = (RelativeLayout) this.touchTarget.getParent();
                    // keep at least a third of the view inside the parent
                    if (rawX - this.touchTarget.touchOffsetX > -((this.touchTarget.root.getWidth() * 2) / 3) && rawX - this.touchTarget.touchOffsetX < this.touchTarget.parentLayout.getWidth() - (this.touchTarget.root.getWidth() / 3)) {
                        this.touchTarget.layoutParams.leftMargin = rawX - this.touchTarget.touchOffsetX;
                    }
                    if (rawY - this.touchTarget.touchOffsetY > -((this.touchTarget.root.getHeight() * 2) / 3) && rawY - this.touchTarget.touchOffsetY < this.touchTarget.parentLayout.getHeight() - (this.touchTarget.root.getHeight() / 3)) {
                        this.touchTarget.layoutParams.topMargin = rawY - this.touchTarget.touchOffsetY;
                    }
                    // Right and bottom margins are set from a resource value on every move.
                    this.touchTarget.layoutParams.rightMargin = this.touchTarget.context.getResources().getInteger(R.integer.width_frame_root);
                    this.touchTarget.layoutParams.bottomMargin = this.touchTarget.context.getResources().getInteger(R.integer.width_frame_root);
                    this.touchTarget.root.setLayoutParams(this.touchTarget.layoutParams);
                    break;
            }
        }
        // Returns true in every case, so this view keeps receiving the rest of the gesture.
        return true;
    }
}
