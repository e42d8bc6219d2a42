/*
 * Uses the seek bar value as the alpha of the sticker text's colour. Each change reads the text
 * view's current colour, keeps its red, green and blue, and replaces only the alpha, so earlier
 * colour choices survive opacity changes.
 */
package unnamed;

import android.graphics.Color;

import free.redbox.apps.lighthousephotoframe.sticker.StickerTextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class StickerTextColorListener implements
		DiscreteSeekBar.OnProgressChangeListener {
	final StickerTextView textView;

	public StickerTextColorListener(StickerTextView inTextView) {
		this.textView = inTextView;
	}

	@Override
	public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
		int pureColor = StickerTextView.getTextView(this.textView)
				.getCurrentTextColor();
		// Color.argb takes 0-255 per channel; for example, a value of 128 on red text gives
		// half-transparent red.
		StickerTextView.getTextView(this.textView).setTextColor(
				Color.argb(value, Color.red(pureColor),
						Color.green(pureColor), Color.blue(pureColor)));
	}

	@Override
	public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

	}
}
