/*
 * Resizes a shape by dragging its handle, keeping the root centred by moving its margins out by as
 * much as each side grows. ACTION_DOWN stores the touch point and the root's starting size and
 * margins on the shape. ACTION_MOVE measures the drag from that point and turns it into the
 * rotated box's own axes. It then adds twice each part to the width and height.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import free.redbox.apps.lighthousephotoframe.shape.ShapeView;

public final class ShapeResizeListener implements View.OnTouchListener {

	final ShapeView shape;
	final ShapeView view;

	public ShapeResizeListener(ShapeView frameShape, ShapeView inShape) {
		this.view = frameShape;
		this.shape = inShape;
	}

	@SuppressLint("NewApi")
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (!shape.freeze) {

			int x = (int) event.getRawX(), y = (int) event.getRawY();
			// The params are read again from the root on each event, so the edits below act on its
			// current params.
			shape.layoutParams = (RelativeLayout.LayoutParams) shape.root
					.getLayoutParams();

			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				shape.root.invalidate();
				// Records the touch start, root size and margins.
				shape.touchOffsetX = x;
				shape.touchOffsetY = y;
				shape.startWidth = shape.root.getWidth();
				shape.startHeight = shape.root.getHeight();
				shape.root.getLocationOnScreen(new int[2]);
				shape.startLeftMargin = shape.layoutParams.leftMargin;
				shape.startTopMargin = shape.layoutParams.topMargin;

				break;

			case MotionEvent.ACTION_MOVE:

				// The drag angle is normalised to 0-360 and the root's rotation is subtracted, so
				// the drag is measured along the box's rotated axes. For example, a 100 px drag at
				// 45 degrees on a root rotated 45 gives ax 100 and ay 0.
				final float startingAngle = (float) Math.toDegrees(Math.atan2(
						(y - shape.touchOffsetY), (x - shape.touchOffsetX)));
				final float endingAngle = startingAngle < 0 ? startingAngle + 360
						: startingAngle;
				int frameWidth = x - shape.touchOffsetX;
				int frameHeight = y - shape.touchOffsetY;
				double dragLength = Math.sqrt(frameWidth * frameWidth + frameHeight * frameHeight);
				int ax = (int) (dragLength * Math.cos(Math
						.toRadians(endingAngle - shape.root.getRotation())));
				int ay = (int) (dragLength * Math
						.sin(Math.toRadians(endingAngle
								- shape.root.getRotation())));

				// Both opposite sides grow by the part, so the size grows by twice it while the
				// left or top margin moves back by it. For example, a start width of 300 with ax
				// 40 gives a width of 380 and a left margin 40 less than at the start.
				int userScaleX = (shape.startWidth + (ax * 2));
				int userScaleY = (shape.startHeight + (ay * 2));
				// Sizes of 250 or less are refused on each axis separately, leaving that axis's
				// size and margin as they were.
				if (userScaleX > 250) {
					shape.layoutParams.width = userScaleX;
					shape.layoutParams.leftMargin = shape.startLeftMargin - ax;
				}
				if (userScaleY > 250) {
					shape.layoutParams.height = userScaleY;
					shape.layoutParams.topMargin = shape.startTopMargin - ay;
				}
				shape.root.setLayoutParams(shape.layoutParams);
				shape.root.performLongClick();
				break;

			}

		}
		return true;
	}
}
