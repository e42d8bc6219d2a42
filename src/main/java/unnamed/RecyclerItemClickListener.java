/*
 * Item click handler for a ThumbnailAdapter's RecyclerView. It resets the background of the
 * previously selected item and stores the clicked position as selected. It then tells the select
 * listener, gives the clicked view the selected background, remembers that view, and finally tells
 * the click listener about the same position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.other.ThumbnailAdapter;

public final class RecyclerItemClickListener implements View.OnClickListener {
    final ThumbnailAdapter selectionAdapter;

    public RecyclerItemClickListener(final ThumbnailAdapter thumbnailAdapter) {
        this.selectionAdapter = thumbnailAdapter;
    }

    public void onClick(final View view) {
        final int childPosition = this.selectionAdapter.recyclerView.getChildPosition(view);
        // restore the background of the previously selected item
        final RecyclerView.ViewHolder findViewHolderForPosition = this.selectionAdapter.recyclerView.findViewHolderForPosition(ThumbnailAdapter.getSelectedPosition(this.selectionAdapter));
        View itemView;
        // The old holder is null when that row is off screen or not laid out; in that case only
        // the clicked row changes.
        if (findViewHolderForPosition != null) {
            itemView = findViewHolderForPosition.itemView;
            if (itemView != null) {
                // The adapter's getItemWidth value is used here as the background resource for an
                // unselected row, and getItemHeight below as the one for the selected row.
                itemView.setBackgroundResource( ThumbnailAdapter.getItemWidth(this.selectionAdapter));
            }
        }
        if (ThumbnailAdapter.getSelectedView(this.selectionAdapter) != null) {
            Log.d("Adapter", "selectedListItem " + childPosition);
        }
        Log.d("Adapter", "selectedListItem " + childPosition);
        // The position is stored before onItemSelect, which reads it back through
        // getSelectedPosition.
        ThumbnailAdapter.setSelectedPosition(this.selectionAdapter, childPosition);
        ThumbnailAdapter.getSelectListener(this.selectionAdapter).onItemSelect(ThumbnailAdapter.getSelectedPosition(this.selectionAdapter));
        view.setBackgroundResource(ThumbnailAdapter.getItemHeight(this.selectionAdapter));
        ThumbnailAdapter.setSelectedView(this.selectionAdapter, view);
        Log.d("Adapter", "onClick " + childPosition);
        ThumbnailAdapter.getClickListener(this.selectionAdapter).onItemClick(childPosition);
    }
}
