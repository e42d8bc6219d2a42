/*
 * Row holder for the thumbnail list: finds the thumbImage view once when built, then each bind
 * sets an image resource on it.
 */
package free.redbox.apps.lighthousephotoframe.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import free.redbox.apps.lighthousephotoframe.R;

public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    OnItemClickListener listener;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
        // Null if the inflated layout has no thumbImage id, in which case bindImage would throw.
        imageView = (ImageView)itemView.findViewById(R.id.thumbImage);
    }

    public void bindImage(final int resource, boolean limit) {
        imageView.setImageResource(resource);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
