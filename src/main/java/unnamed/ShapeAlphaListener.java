/*
 * Applies the seek bar's progress as the shape's opacity. It stores the value on the shape, sets
 * it on the image view's background drawable, and passes it to the shape's progress setter.
 */
package unnamed;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

final class ShapeAlphaListener implements DiscreteSeekBar.OnProgressChangeListener {

	final ShapeEditClickListener owner;

	ShapeAlphaListener(ShapeEditClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(DiscreteSeekBar seekBar, int progress,
			boolean fromUser) {
		owner.shape.alpha = progress;
		// Drawable alpha runs from 0 to 255, so the seek bar's range decides how transparent the
		// shape can get.
		owner.shape.imageView.getBackground().setAlpha(owner.shape.alpha);
		owner.shape.setShapeProgressValue(owner.shape.alpha);
	}

	@Override
	public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

	}
}
