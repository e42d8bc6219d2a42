/*
 * Drags a shape's root view around its RelativeLayout parent by rewriting its layout margins. On
 * ACTION_DOWN it redraws the root, brings it to the front, clicks it and stores the touch's offset
 * from the current left and top margins. On ACTION_MOVE it subtracts that offset from the raw
 * touch to get the new margins. The offsets live on the shape and are also written by the resize
 * and rotate listeners, so each drag relies on its own ACTION_DOWN.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import free.redbox.apps.lighthousephotoframe.R;
import free.redbox.apps.lighthousephotoframe.shape.ShapeView;

public final class ShapeDragListener implements View.OnTouchListener {

	final GestureDetector gestureDetector;
	final ShapeView view;
	ShapeView shape = null;

	public ShapeDragListener(ShapeView frameShape, ShapeView inShape) {
		this.view = frameShape;
		this.gestureDetector = new GestureDetector(view.context,
				new ShapeGestureListener(this, this));
		this.shape = inShape;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Controls are shown on every touch, even when the shape is frozen; freezing only blocks
		// movement.
		shape.showControls();
		if (!shape.freeze) {

			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				shape.root.invalidate();
				gestureDetector.onTouchEvent(event);
				shape.root.bringToFront();
				shape.root.performClick();
				shape.touchOffsetX = (int) (event.getRawX() - shape.layoutParams.leftMargin);
				shape.touchOffsetY = (int) (event.getRawY() - shape.layoutParams.topMargin);
				break;

			case MotionEvent.ACTION_MOVE:
				int x = (int) event.getRawX();
				int y = (int) event.getRawY();
				shape.parentLayout = (RelativeLayout) shape.getParent();
				// A horizontal move is accepted only while at least a third of the root stays
				// inside the parent. For example, a root width of 300 in a parent of 1000 allows
				// left margins strictly between -200 and 900; other moves leave that axis
				// unchanged.
				if (x - shape.touchOffsetX > -(shape.root.getWidth() * 2) / 3
						&& x - shape.touchOffsetX < shape.parentLayout.getWidth()
								- shape.root.getWidth() / 3) {
					shape.layoutParams.leftMargin = x - shape.touchOffsetX;
				}
				if (y - shape.touchOffsetY > -(shape.root.getHeight() * 2) / 3
						&& y - shape.touchOffsetY < shape.parentLayout.getHeight()
								- shape.root.getHeight() / 3) {
					shape.layoutParams.topMargin = y - shape.touchOffsetY;
				}

				// The right and bottom margins are reset to the resource value on each move.
				shape.layoutParams.rightMargin = shape.context.getResources()
						.getInteger(R.integer.width_frame_root);
				shape.layoutParams.bottomMargin = shape.context.getResources()
						.getInteger(R.integer.width_frame_root);

				shape.root.setLayoutParams(shape.layoutParams);
				break;
			}
		}
		// The event is always consumed, so the view keeps receiving the move events that follow a
		// down.
		return true;
	}

}
