/*
 * Grid adapter for saved picture paths, used by MyCreationActivity with Glob.IMAGEALLARY. The list
 * is held by reference, so a refill of that list followed by notifyDataSetChanged shows the
 * current files. Each bind loads the image with Glide and attaches a GalleryItemClickListener that
 * gets this adapter and the position.
 */
package free.redbox.apps.lighthousephotoframe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import free.redbox.apps.lighthousephotoframe.R;

import java.util.List;

import unnamed.GalleryItemClickListener;

/**
 * Grid of saved picture paths; a tap opens the picture in DetailActivity.
 */
public class Gallary_Adapter extends RecyclerView.Adapter<Gallary_Adapter.Holder> {

    private final Context context;
    /**
     * Not copied, so it must be changed only together with a notify call.
     */
    private final List<String> paths;

    public Gallary_Adapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public static Context getContext(Gallary_Adapter adapter) {
        return adapter.context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.gallery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Glide loads the file path asynchronously and centerCrop fills the cell, cutting off the
        // overflow.
        Glide.with(context).load(paths.get(position)).centerCrop().into(holder.image);
        // The position is captured at bind time, and a rebind replaces the listener.
        holder.itemView.setOnClickListener(new GalleryItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.gallery_image);
        }
    }
}
