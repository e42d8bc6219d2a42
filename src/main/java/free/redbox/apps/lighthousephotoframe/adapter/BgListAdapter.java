/*
 * RecyclerView adapter for the backgrounds in EditActivity. Each bind attaches an
 * unnamed.BgItemClickListener that holds this adapter, the holder and the row's BgList. That
 * listener reaches the adapter's context and the host's BgItemClickListener through the static
 * accessors. The tap count used for ads and the selected position are static, so they are shared
 * by every instance.
 */
package free.redbox.apps.lighthousephotoframe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import free.redbox.apps.lighthousephotoframe.BgItemClickListener;
import free.redbox.apps.lighthousephotoframe.R;
import free.redbox.apps.lighthousephotoframe.getter_setter.BgList;

/**
 * EditActivity's background list: one row per BgList image; a tap hands the image id to the
 * BgItemClickListener (through unnamed.BgItemClickListener, which also counts taps toward an ad).
 */
public class BgListAdapter extends RecyclerView.Adapter<BgListAdapter.MyViewHolder> {

    /**
     * Static, so the count survives new adapters and only resetAdCount returns it to 0.
     */
    private static int adCount = 0;
    /**
     * Static as well, which is why the constructor resets it for each new list. -1 means nothing
     * is selected.
     */
    private static int selectedPosition = -1;

    private final ArrayList<BgList> items;
    private final Context context;
    private final BgItemClickListener itemClickListener;

    public BgListAdapter(ArrayList<BgList> items, Context context, BgItemClickListener itemClickListener) {
        this.items = items;
        this.context = context;
        this.itemClickListener = itemClickListener;
        // A new list starts with no background chosen.
        selectedPosition = -1;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.bg_image);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bg_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BgList item = items.get(position);
        holder.image.setImageResource(item.getImg_id());
        // A new listener is made on every bind, so it always carries the item now shown in this
        // holder.
        holder.itemView.setOnClickListener(new unnamed.BgItemClickListener(this, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void incrementAdCount() {
        adCount++;
    }

    public static int getAdCount() {
        return adCount;
    }

    public static void resetAdCount() {
        adCount = 0;
    }

    /**
     * Static bridges that let the listener objects read the private fields.
     */
    public static Context getContext(BgListAdapter adapter) {
        return adapter.context;
    }

    public static int getSelectedPosition() {
        return selectedPosition;
    }

    public static void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public static BgItemClickListener getItemClickListener(BgListAdapter adapter) {
        return adapter.itemClickListener;
    }
}
