/*
 * Tests whether the view's text fits a rectangle at a candidate size, returning -1 if it fits and
 * 1 if it does not. It sets the size on the paint from AutoResizeTextView's static accessor. It
 * then fills the text-bounds rectangle from that accessor, using either a single-line measurement
 * or a StaticLayout wrapped to the layout width. Finally it compares those bounds with the
 * available space. The paint and bounds are changed in place by each call, so they keep the last
 * size tested.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;

import free.redbox.apps.lighthousephotoframe.sticker.AutoResizeTextView;

public final class AutoResizeTextSizeChecker implements TextSizeChecker {

	final AutoResizeTextView textView;
	final AutoResizeTextView view;

	public AutoResizeTextSizeChecker(AutoResizeTextView autoResizeTextView,
			AutoResizeTextView autoText) {
		this.view = autoResizeTextView;
		this.textView = autoText;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public final int check(int sizeToCheck, RectF availableSpace) {
		// The size is set first because both measuring paths below read it from this paint.
		AutoResizeTextView.getPaint(this.textView).setTextSize(sizeToCheck);
		String text = this.textView.getText().toString();

		// With one line there is no wrapping: the height is one line's font spacing and the width
		// is the whole text's unwrapped width.
		if (this.textView.getMaxLines() == 1) {
			AutoResizeTextView.getTextBounds(this.textView).bottom = AutoResizeTextView
					.getPaint(this.textView).getFontSpacing();
			AutoResizeTextView.getTextBounds(this.textView).right = AutoResizeTextView
					.getPaint(this.textView).measureText(text);
		} else {
			StaticLayout layout = new StaticLayout(
					text,
					AutoResizeTextView.getPaint(this.textView),
					AutoResizeTextView.getLayoutWidth(this.textView),
					Layout.Alignment.ALIGN_NORMAL,
					AutoResizeTextView.getSpacingMultiplier(this.textView),
					AutoResizeTextView.getSpacingAdd(this.textView), true);
			// A max line count of -1 means no limit; otherwise, needing more wrapped lines than
			// allowed fails the size at once, without touching the bounds.
			if (this.textView.getMaxLines() != -1
					&& layout.getLineCount() > this.textView.getMaxLines()) {
				return 1;
			}
			AutoResizeTextView.getTextBounds(this.textView).bottom = layout
					.getHeight();
			// The widest line sets the width, truncated to int; for example, line widths 80.6 and
			// 120.3 give 120.
			int maxWidth = -1;
			for (int i = 0; i < layout.getLineCount(); i++) {
				if (maxWidth < layout.getLineWidth(i))
					maxWidth = (int) layout.getLineWidth(i);
			}
			AutoResizeTextView.getTextBounds(this.textView).right = maxWidth;
		}

		// The bounds are placed at the origin so that the contains test compares the text's extent
		// with the available space measured from 0,0.
		AutoResizeTextView.getTextBounds(this.textView).offsetTo(0, 0);
		if (availableSpace.contains(AutoResizeTextView
				.getTextBounds(this.textView)))
			return -1;
		else
			return 1;
	}
}
