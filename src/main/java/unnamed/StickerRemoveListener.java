/*
 * Detaches the sticker from its parent on click. Only if it was attached does it hide the text
 * edit panel and show the add-sticker button, both held as static views on StickerTextView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import free.redbox.apps.lighthousephotoframe.sticker.StickerTextView;
import free.redbox.apps.lighthousephotoframe.sticker.StickerView;

public final class StickerRemoveListener implements View.OnClickListener {

	final StickerView sticker;
	final StickerView view;

	public StickerRemoveListener(StickerView inView, StickerView sticker) {
		this.view = inView;
		this.sticker = sticker;
	}

	@Override
	public final void onClick(View view) {
		// A sticker that is already detached is skipped, so a second click changes nothing.
		if (this.sticker.getParent() != null) {
			((ViewGroup) this.sticker.getParent()).removeView(this.sticker);
			StickerTextView.textEditPanel.setVisibility(View.GONE);
			StickerTextView.addStickerButton.setVisibility(View.VISIBLE);
		}
	}
}
