/*
 * Rotates a shape's root about its centre by the angle the touch sweeps. Touch points are made
 * relative to the parent's position on screen. ACTION_DOWN stores the starting rotation, the
 * centre taken from the margins and the shape's size, and the first centre-to-touch vector.
 * ACTION_MOVE turns the angle between that vector and the current one into the new rotation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import free.redbox.apps.lighthousephotoframe.shape.ShapeView;

public final class ShapeRotateListener implements View.OnTouchListener {

	final ShapeView shape;
	final ShapeView view;

	public ShapeRotateListener(ShapeView frameShape, ShapeView inShape) {
		this.view = frameShape;
		this.shape = inShape;
	}

	@SuppressLint("NewApi")
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (!shape.freeze) {
			shape.layoutParams = (RelativeLayout.LayoutParams) shape.root
					.getLayoutParams();
			shape.parentLayout = (RelativeLayout) shape.getParent();

			int[] vxy = new int[2];
			shape.parentLayout.getLocationOnScreen(vxy);

			int x = (int) event.getRawX() - vxy[0];
			int y = (int) event.getRawY() - vxy[1];

			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				shape.root.invalidate();
				shape.startRotation = shape.root.getRotation();
				shape.centerX = shape.layoutParams.leftMargin + shape.getWidth()
						/ 2;
				shape.centerY = shape.layoutParams.topMargin + shape.getHeight()
						/ 2;
				shape.touchOffsetX = (int) (x - shape.centerX);
				// The y value is centre minus touch, which flips the screen's downward y so that
				// the atan2 angles rise counter-clockwise.
				shape.touchOffsetY = (int) (shape.centerY - y);
				break;

			case MotionEvent.ACTION_MOVE:
				// The old angle minus the new one is the clockwise sweep, which matches the
				// clockwise direction of setRotation. For example, a touch moving from 0 degrees
				// to straight below the centre (-90) gives a beta of 90.
				int beta = (int) (Math.toDegrees(Math.atan2(shape.touchOffsetY,
						shape.touchOffsetX)) - Math.toDegrees(Math.atan2(
						(shape.centerY - y), (x - shape.centerX))));
				// Negative sweeps are wrapped into 0-360, and the new rotation is then taken mod
				// 360.
				if (beta < 0) {
					beta += 360;
				}
				shape.root.setRotation((shape.startRotation + beta) % 360);
				break;

			}

		}
		return true;
	}
}
