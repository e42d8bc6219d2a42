/*
 * Gesture listener that ClipArtTouchListener creates for its GestureDetector. It overrides only
 * double tap and returns false there, so double taps are not consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ClipArtGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ClipArtTouchListener dragListener;
    final ClipArtTouchListener rotateOwner;

    ClipArtGestureListener(ClipArtTouchListener clipArtTouchListener, ClipArtTouchListener clipArtTouchListener2) {
        this.dragListener = clipArtTouchListener;
        this.rotateOwner = clipArtTouchListener2;
    }

    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }
}
