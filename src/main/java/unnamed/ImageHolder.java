/*
 * Mutable holder with one public ImageView field.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageHolder {
    public ImageView imageView;
}
