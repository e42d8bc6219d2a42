/*
 * When an unfrozen shape is clicked, hides its middle, bottom and side panels and shows the top
 * panel. It also attaches a new alpha listener to the shape's seek bar, so later slider moves
 * change this shape's opacity.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.shape.ShapeView;

public final class ShapeEditClickListener implements View.OnClickListener {

	final ShapeView shape;
	final ShapeView view;

	public ShapeEditClickListener(ShapeView frameShape, ShapeView inShape) {
		this.view = frameShape;
		this.shape = inShape;
	}

	@Override
	public final void onClick(View view) {
		if (!shape.freeze) {
			shape.middlePanel.setVisibility(View.GONE);
			shape.bottomPanel.setVisibility(View.GONE);
			shape.sidePanel.setVisibility(View.GONE);
			shape.topPanel.setVisibility(View.VISIBLE);

			shape.seekBar
					.setOnProgressChangeListener(new ShapeAlphaListener(this));
		}
	}
}
