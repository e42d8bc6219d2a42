/*
 * Mutable holder for one photo slot: its ImageView, position, shape index and three bitmaps, all
 * set and read through plain accessors without checks or copies.
 */
package free.redbox.apps.lighthousephotoframe.other;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class PhotoItem {
	/**
	 * Fields are package-private, so classes in this package can reach them directly as well as
	 * through the accessors.
	 */
	ImageView imageView;
	/**
	 * shapeIndex is stored exactly as it is set; no range is enforced here.
	 */
	int position, shapeIndex;
	Bitmap previewBitmap, overlayBitmap, bitmap;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getShapeIndex() {
		return shapeIndex;
	}

	public void setShapeIndex(int shapeIndex) {
		this.shapeIndex = shapeIndex;
	}

	public ImageView getImageView() {
		return imageView;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * previewBitmap has only this setter.
	 */
	public void setPreviewBitmap(Bitmap bitmap) {
		this.previewBitmap = bitmap;
	}

	public Bitmap getOverlayBitmap() {
		return overlayBitmap;
	}

	public void setOverlayBitmap(Bitmap overlayBitmap) {
		this.overlayBitmap = overlayBitmap;
	}
}
