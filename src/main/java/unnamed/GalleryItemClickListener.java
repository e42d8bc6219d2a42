/*
 * Gallery item click handler. It stores the item's position in the static Glob.imgpos, then opens
 * DetailActivity using the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import free.redbox.apps.lighthousephotoframe.DetailActivity;
import free.redbox.apps.lighthousephotoframe.adapter.Gallary_Adapter;
import free.redbox.apps.lighthousephotoframe.other.Glob;

public final class GalleryItemClickListener implements View.OnClickListener {
    final Gallary_Adapter adapter;
    final int position;

    public GalleryItemClickListener(final Gallary_Adapter gallary_Adapter, final int position) {
        this.adapter = gallary_Adapter;
        this.position = position;
    }

    public final void onClick(final View v) {
        // The position is passed through shared static state rather than an intent extra, so it
        // must be set before the activity starts.
        Glob.imgpos = this.position;
        Gallary_Adapter.getContext(this.adapter).startActivity(new Intent(Gallary_Adapter.getContext(this.adapter), DetailActivity.class));
    }
}
