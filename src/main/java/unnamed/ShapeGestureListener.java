/*
 * Gesture callbacks for the detector created by the drag listener. Only double taps are
 * overridden, and they return false, reporting the gesture as not handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ShapeGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ShapeDragListener owner;
	final ShapeDragListener outer;

	ShapeGestureListener(ShapeDragListener outerListener, ShapeDragListener ownerListener) {
		super();
		this.outer = outerListener;
		this.owner = ownerListener;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return false;
	}
}
