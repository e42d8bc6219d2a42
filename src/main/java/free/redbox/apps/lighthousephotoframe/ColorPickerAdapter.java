/*
 * Adapts the editor's list of thumbnail bitmaps to a RecyclerView. Each row shows one thumbnail
 * scaled to 250 by 100 pixels, and a tap on the row is passed to EditColorClick with that row's
 * position.
 */
package free.redbox.apps.lighthousephotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.EditColorClick;

public class ColorPickerAdapter extends RecyclerView.Adapter<ThumbHolder> {

    Context context;
    ArrayList<Bitmap> thumbs;
    public final EditActivity editActivity;
    final EditActivity activity;

    @NonNull
    @Override
    public ThumbHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbHolder thumbHolder, int i) {

        // A new scaled bitmap is made on every bind, and the aspect ratio is not kept: a 500x500
        // thumbnail is stretched to exactly 250x100.
        Bitmap bitmap = Bitmap.createScaledBitmap(thumbs.get(i), 250, 100,false);
                thumbHolder.thumbImage.setImageBitmap(bitmap);

                // The listener is replaced on each bind, so a recycled row always reports the
                // position it currently shows.
                thumbHolder.itemView.setOnClickListener(new EditColorClick(this, i));

    }

    @Override
    public int getItemCount() {
        // Needs thumbs to be non-null, so EditActivity.initThumbs must have run before the
        // activity's thumbBitmaps was read in the constructor.
        return thumbs.size();
    }

    /**
     * thumbs points at the list the activity holds at this moment. If initThumbs later swaps in a
     * new list, this adapter keeps reading the old one.
     */
    public ColorPickerAdapter(EditActivity outer, EditActivity editActivity,Context context)
    {
        this.activity = outer;
        this.editActivity = editActivity;
        this.context = context;
        thumbs = editActivity.thumbBitmaps;
    }

    public ThumbHolder createHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumbnail_list, parent, false);
        // The same adapter is passed for both holder references.
        ThumbHolder thumbHolder = new ThumbHolder(this, this, v);
        return thumbHolder;
    }
}
