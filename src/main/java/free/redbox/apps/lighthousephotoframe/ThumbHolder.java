/*
 * Holds one row of the thumbnail list: the thumb_image view that ColorPickerAdapter fills with a
 * scaled bitmap, plus two references to that adapter.
 */
package free.redbox.apps.lighthousephotoframe;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class ThumbHolder extends RecyclerView.ViewHolder {

    ImageView thumbImage;
    final ColorPickerAdapter adapter;
    final ColorPickerAdapter outer;


    /**
     * The first argument is stored as outer and the second as adapter; ColorPickerAdapter passes
     * itself for both.
     */
    public ThumbHolder(ColorPickerAdapter colorPickerAdapter, ColorPickerAdapter c, @NonNull View itemView) {
        super(itemView);
        thumbImage = itemView.findViewById(R.id.thumb_image);
        outer = colorPickerAdapter;
        adapter = c;
    }
}
