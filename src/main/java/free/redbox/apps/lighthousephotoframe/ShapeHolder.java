/*
 * Holds one row of the shape list: the shape_image view that ShapeController fills, plus two
 * references to the owning adapter.
 */
package free.redbox.apps.lighthousephotoframe;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class ShapeHolder extends RecyclerView.ViewHolder {

    ImageView shapeImage;
    final ShapeController adapter;
    final ShapeController outer;

    /**
     * The first argument is stored as outer and the second as adapter; ShapeController passes
     * itself for both.
     */
    ShapeHolder(ShapeController shapeController, ShapeController c, @NonNull View itemView) {
        super(itemView);
        shapeImage = itemView.findViewById(R.id.shape_image);
        outer = shapeController;
        adapter = c;
    }
}
