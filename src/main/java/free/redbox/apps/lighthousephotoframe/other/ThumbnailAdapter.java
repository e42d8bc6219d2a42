package free.redbox.apps.lighthousephotoframe.other;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import free.redbox.apps.lighthousephotoframe.R;
import unnamed.RecyclerItemClickListener;

/**
 * Adapter class for custom thumbnails view
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {

    /**
     * Public so that code outside the adapter can set and read the list this adapter is attached
     * to.
     */
    public RecyclerView recyclerView;
    private int[] values;
    private OnItemClickListener clickListener;
    private int itemWidth, itemHeight;
    /**
     * The value 100 is replaced by whatever the constructor passes in.
     */
    private int threshold = 100;
    /**
     * Defaults to 0, so the first item is drawn as selected until a different position is set.
     */
    private int selectedPosition;
    private View selectedView;
    private boolean limitEnabled = false;
    private OnItemSelectListener selectListener;

    // Static accessors to the adapter's state
    public static int getSelectedPosition(ThumbnailAdapter adapter) {
        return adapter.selectedPosition;
    }

    /**
     * Returns the value it was given, so the call can be used inside an expression.
     */
    public static int setSelectedPosition(ThumbnailAdapter adapter, int selectedPosition) {
        adapter.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static View setSelectedView(ThumbnailAdapter adapter, View selectedView) {
        adapter.selectedView = selectedView;
        return selectedView;
    }

    public static int getItemWidth(ThumbnailAdapter adapter) {
        return adapter.itemWidth;
    }

    public static View getSelectedView(ThumbnailAdapter adapter) {
        return adapter.selectedView;
    }

    public static OnItemSelectListener getSelectListener(ThumbnailAdapter adapter) {
        return adapter.selectListener;
    }

    public static int getItemHeight(ThumbnailAdapter adapter) {
        return adapter.itemHeight;
    }

    public static OnItemClickListener getClickListener(ThumbnailAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     *
     * @param values Resource ids of thumbnail images
     * @param clickListener Listener of item click event
     * @param itemWidth Width of item
     * @param itemHeight Height of item
     * @param threshold Position after which items count as limited
     * @param limitEnabled Whether items past the threshold count as limited
     */
    public ThumbnailAdapter(int[] values, OnItemClickListener clickListener, int itemWidth, int itemHeight, int threshold, boolean limitEnabled) {
        this.values = values;
        this.clickListener = clickListener;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.threshold = threshold;
        this.limitEnabled = limitEnabled;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {

        // Only positions strictly greater than threshold count, so a threshold of 3 marks
        // positions 4 and up, and only when limiting is enabled.
        boolean valid = limitEnabled && position > threshold;
        // values must be non-null and hold at least getItemCount() entries, because the position
        // indexes it directly.
        holder.bindImage(values[position], valid);

        // Only the selected row gets the pressed background; any other row is cleared, since a
        // recycled holder may still carry it.
        if (selectedPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.bg_btn_pressed);
        } else {
            holder.itemView.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the adapter was built with a null array.
        return values.length;
    }

    public ThumbnailViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params from the item's root XML are not
        // applied.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thn_item_thumbnail, null);
        ThumbnailViewHolder holder = new ThumbnailViewHolder(view);
        // Every holder shares the adapter's single click listener.
        holder.setListener(clickListener);
        // The click handler receives the adapter itself, so it can reach the selection state
        // through the static accessors above.
        view.setOnClickListener(new RecyclerItemClickListener(this));
        return holder;
    }
}
