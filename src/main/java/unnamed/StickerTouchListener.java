/*
 * Handles touches on both the sticker body and its scale handle, told apart by view tag, and
 * stores its state on the view through StickerView's static setters. On the handle, ACTION_DOWN
 * records the start position, size, touch pivot and the sticker's centre. Each ACTION_MOVE grows
 * or shrinks both sides by the pointer step when the drag runs along the centre line. It then sets
 * the rotation from the centre-to-touch angle and moves the pivot to the new touch. The body
 * branch moves the sticker by the raw change since its last stored touch. Controls are shown on
 * the sticker field, but all position state is read and written on the view field.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import free.redbox.apps.lighthousephotoframe.sticker.StickerView;

/**
 * Scales and rotates a sticker from its scale handle, and drags it from its body.
 */
public final class StickerTouchListener implements View.OnTouchListener {

	final StickerView sticker;
	final StickerView view;

	public StickerTouchListener(StickerView inView, StickerView sticker) {
		this.view = inView;
		this.sticker = sticker;
	}

	@Override
	public final boolean onTouch(View imageView, MotionEvent event) {
		// Controls are made visible on every touch, on either part.
		sticker.setControlItemsVisible();
		// The scale handle carries the tag iv_scale and the body carries DraggableViewGroup; other
		// tags get no movement.
		if (!imageView.getTag().equals("DraggableViewGroup")
				&& imageView.getTag().equals("iv_scale")) {

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				StickerView.setStartX(this.view, this.view.getX());
				StickerView.setStartY(this.view, this.view.getY());
				StickerView.setPivotX(this.view, event.getRawX());
				StickerView.setPivotY(this.view, event.getRawY());
				StickerView.setStartWidth(this.view, this.view
						.getLayoutParams().width);
				StickerView.setStartHeight(this.view, this.view
						.getLayoutParams().height);
				StickerView.setLastX(this.view, event.getRawX());
				StickerView.setLastY(this.view, event.getRawY());

				// The centre is built from the parent's and sticker's positions plus half the
				// width, so it can be compared with raw screen touches.
				StickerView
						.setViewCenterX(
								this.view,
								(((View) this.view.getParent()).getX()
										+ this.view.getX() + (this.view
										.getWidth() / 2.0F)));
				// Raw y counts the status bar, so its height is added to the centre y;
				// getIdentifier returns 0 when the platform dimension is absent, which leaves the
				// offset at 0.
				double statusbaroffset = 0;
				int resourceId = view.getResources().getIdentifier(
						"status_bar_height", "dimen", "android");
				if (resourceId > 0) {
					statusbaroffset = view.getResources()
							.getDimensionPixelSize(resourceId);
				}
				StickerView
						.setViewCenterY(
								this.view,
								(((View) this.view.getParent()).getY()
										+ this.view.getY()
										+ statusbaroffset + (this.view
										.getHeight() / 2.0F)));
				break;
			case MotionEvent.ACTION_MOVE:

				StickerView.setTouchX(this.view, event.getRawX());
				StickerView.setTouchY(this.view, event.getRawY());

				double sizeStep;
				// Degrees between this move (pivot to touch) and the centre-to-pivot direction;
				// under 25, or within 25 of 180, means the drag runs along that line.
				double angleDiff = Math.abs(Math.atan2(
						event.getRawY() - StickerView.getPivotY(this.view),
						event.getRawX() - StickerView.getPivotX(this.view))
						- Math.atan2(StickerView.getPivotY(this.view)
								- StickerView.getCenterY(this.view),
								StickerView.getPivotX(this.view)
										- StickerView.getCenterX(this.view)))
						* 180 / Math.PI;
				// The pivot distance is how far the previous touch was from the centre, and the
				// touch distance is how far the current one is; comparing the two tells an outward
				// move from an inward one.
				double pivotDistance = StickerView.getDistance(
						StickerView.getPivotX(this.view),
						StickerView.getPivotY(this.view),
						StickerView.getCenterX(this.view),
						StickerView.getCenterY(this.view));
				double touchDistance = StickerView.getDistance(
						StickerView.getCenterX(this.view),
						StickerView.getCenterY(this.view), event.getRawX(),
						event.getRawY());
				// Shrinking stops once either side is at or below half the screen width.
				int screenWidth = StickerView
						.getScreenWidth(this.view.getContext());
				// Moving away from the centre along that line enlarges the sticker; the step is the
				// larger of the x and y distances moved, rounded.
				if ((touchDistance > pivotDistance)
						&& ((angleDiff < 25) || (Math.abs(angleDiff - 180) < 25))) {
					// For example, a move of 12 px right and 5 px down gives a step of 12, added
					// to both width and height, so both sides always change by the same amount.
					sizeStep = Math.round(Math.max(
							(double) Math.abs(event.getRawX()
									- StickerView.getPivotX(this.view)),
							(double) Math.abs(event.getRawY()
									- StickerView.getPivotY(this.view))));

					ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
					layoutParams.width += sizeStep;
					layoutParams.height += sizeStep;
					this.view.setEnlarged(true);
				} else if ((touchDistance < pivotDistance)
						&& ((angleDiff < 25) || (Math.abs(angleDiff - 180) < 25))) {
					// Both sides must exceed half the screen width; on a 1080 px screen, a side of
					// 540 can no longer shrink.
					if ((this.view.getLayoutParams().width > screenWidth / 2)
							&& (this.view.getLayoutParams().height > screenWidth / 2)) {
						sizeStep = Math
								.round(Math.max((double) Math.abs(event.getRawX()
										- StickerView.getPivotX(this.view)),
										(double) Math.abs(event.getRawY()
												- StickerView
														.getPivotY(this.view))));

						ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
						layoutParams.width -= sizeStep;
						layoutParams.height -= sizeStep;
						this.view.setEnlarged(false);
					}

				}

				// Angle from the centre to the touch, less 45: the bottom-right corner of a square
				// box lies at 45 degrees from its centre, so there it means no rotation.
				double angle = Math.atan2(event.getRawY()
						- StickerView.getCenterY(this.view), event.getRawX()
						- StickerView.getCenterX(this.view))
						* 180 / Math.PI;
				// For example, a touch 45 degrees below-right of the centre gives rotation 0, and
				// one straight below (90 degrees) gives 45.
				this.view.setRotation((float) angle - 45f);

				this.view.refreshLayout();

				StickerView.setLastX(this.view,
						StickerView.getLastX(this.view));
				StickerView.setLastY(this.view,
						StickerView.getLastY(this.view));
				// The pivot moves to this touch, so the next move measures only its own step and
				// not the whole drag.
				StickerView.setPivotX(this.view, event.getRawX());
				StickerView.setPivotY(this.view, event.getRawY());

				// Both calls are made so the changed size and rotation are redrawn and laid out
				// again.
				this.view.postInvalidate();
				this.view.requestLayout();
				break;
			}
		}
		// The body moves by the raw change since the last event; the scale handle does not.
		else if (imageView.getTag().equals("DraggableViewGroup")) switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			StickerView.setLastTouchX(this.view, event.getRawX());
			StickerView.setLastTouchY(this.view, event.getRawY());
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw coordinates are used because they do not shift as the sticker itself moves,
			// unlike coordinates relative to the view.
			float deltaY = event.getRawY()
					- StickerView.getLastTouchY(this.view);
			float newX = this.view.getX() + (event.getRawX()
					- StickerView.getLastTouchX(this.view));
			this.view.setX(newX);
			this.view.setY(this.view.getY() + deltaY);
			StickerView.setLastTouchX(this.view, event.getRawX());
			StickerView.setLastTouchY(this.view, event.getRawY());
			break;
		}
		// The event is always consumed, whatever the tag, so this listener keeps receiving the
		// rest of the gesture.
		return true;
	}
}
