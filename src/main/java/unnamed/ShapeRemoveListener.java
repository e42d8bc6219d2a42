/*
 * Removes an unfrozen shape's root from its parent layout and drops matching entries from the
 * shared AppData.photoItems list. When this shape was the only item, the panels are switched back
 * to the middle one.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import free.redbox.apps.lighthousephotoframe.other.AppData;
import free.redbox.apps.lighthousephotoframe.shape.ShapeView;

public final class ShapeRemoveListener implements View.OnClickListener {
	final ShapeView shape;
	final ShapeView view;

	public ShapeRemoveListener(ShapeView frameShape, ShapeView inShape) {
		this.view = frameShape;
		this.shape = inShape;
	}

	@Override
	public final void onClick(View view) {
		if (!shape.freeze) {
			shape.parentLayout = (RelativeLayout) shape.getParent();
			// The parent is clicked before the removal, so its click handler runs while the root
			// is still attached.
			shape.parentLayout.performClick();
			shape.parentLayout.removeView(shape.root);

			// The size is read before any entry is removed, so a size of 1 means this shape was
			// the last item.
			if (AppData.photoItems.size() == 1) {
				shape.middlePanel.setVisibility(View.VISIBLE);
				shape.bottomPanel.setVisibility(View.GONE);
			}
			if (AppData.photoItems.size() != 0) {
				for (int i = 0; i < AppData.photoItems.size(); i++) {
					// An item matches when its position equals the root's view id.
					if (AppData.photoItems.get(i).getPosition() == shape.root
							.getId()) {
						AppData.photoItems.remove(i);
					}
				}

			} else {
				AppData.photoItems.clear();
				Log.e(" ShapeView Else Size", "0");
			}

		}
	}
}
