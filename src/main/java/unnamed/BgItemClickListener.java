/*
 * Click handler for a background thumbnail. Each click bumps a counter held as static state on
 * BgListAdapter, and an interstitial ad is shown once the counter reaches 10. If the tapped row
 * isn't already the selected one, the background's image id goes to the adapter's listener and the
 * row is recorded as selected.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.adapter.BgListAdapter;
import free.redbox.apps.lighthousephotoframe.getter_setter.BgList;
import free.redbox.apps.lighthousephotoframe.pojo.IntertitialAds;

public final class BgItemClickListener implements View.OnClickListener {
    final BgListAdapter adapter;
    final BgListAdapter.MyViewHolder holder;
    final BgList bgList;

    public BgItemClickListener(final BgListAdapter bgListAdapter, final BgListAdapter.MyViewHolder myViewHolder, final BgList bgList) {
        this.adapter = bgListAdapter;
        this.holder = myViewHolder;
        this.bgList = bgList;
    }

    public final void onClick(final View view) {
        BgListAdapter.incrementAdCount();
        if (BgListAdapter.getAdCount() >= 10) {
            new IntertitialAds().IntertitialAds(BgListAdapter.getContext(this.adapter));
            BgListAdapter.resetAdCount();
        }
        // Tapping the row that is already selected does nothing, so the listener fires only when
        // the selection changes.
        if (BgListAdapter.getSelectedPosition() != this.holder.getAdapterPosition()) {
            BgListAdapter.getItemClickListener(this.adapter).onBgItemClick(this.bgList.getImg_id());
            BgListAdapter.setSelectedPosition(this.holder.getAdapterPosition());
        }
    }
}
