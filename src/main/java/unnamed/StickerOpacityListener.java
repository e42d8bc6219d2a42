/*
 * Click handler that delegates to the sticker's setTextOpacity.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.sticker.StickerView;

public final class StickerOpacityListener implements View.OnClickListener {

	final StickerView sticker;
	final StickerView view;

	public StickerOpacityListener(StickerView stickerView,
			StickerView stickerView2) {
		this.view = stickerView;
		this.sticker = stickerView2;
	}

	@Override
	public final void onClick(View view) {
		this.sticker.setTextOpacity();
	}
}
