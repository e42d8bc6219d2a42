/*
 * Adapts a list of shape choices to a RecyclerView. The number of rows comes from the shapeIds
 * array given to the constructor, but each row's image is FrameResourceIds.heartIds at the same
 * position, loaded with Glide, so heartIds needs at least as many entries as shapeIds. A tap on a
 * row hands this adapter and the row's holder to ShapeApplyClickListener.
 */
package free.redbox.apps.lighthousephotoframe;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import free.redbox.apps.lighthousephotoframe.other.FrameResourceIds;

import unnamed.ShapeApplyClickListener;

public class ShapeController extends RecyclerView.Adapter<ShapeHolder>
{
    private Context context;
    private Integer[] shapeIds;
    public final EditActivity editActivity;
    public final EditActivity activity;

    public int ads;

    /**
     * A static accessor so that classes outside this one can reach the private context.
     */
    public static Context getContext(ShapeController controller) {
        return controller.context;
    }

    @NonNull
    @Override
    public ShapeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shape_list, parent, false);
        ShapeHolder shapeHolder = new ShapeHolder(this, this, v);
        return shapeHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeHolder shapeHolder, int i)
    {
        // Glide loads the resource into the row's ImageView using the context given at
        // construction.
        Glide.with(context).load(FrameResourceIds.heartIds[i]).into(shapeHolder.shapeImage);
        shapeHolder.itemView.setOnClickListener(new ShapeApplyClickListener(this, shapeHolder ));
    }

    @Override
    public int getItemCount() {
        // Only the length of shapeIds is read in this class; its values are never used to pick
        // images here.
        return shapeIds.length;
    }

    /**
     * The first activity argument goes to editActivity and the second to activity, in that order.
     */
    public ShapeController(EditActivity outer, EditActivity activity,Context context, Integer[] shapeIds)
    {
        this.editActivity = outer;
        this.activity = activity;
        this.context = context;
        this.shapeIds = shapeIds;
    }

}
