/*
 * Delete handler for a clip art overlay. Unless the clip art is frozen, it finds its current
 * parent layout, performs a click on that parent, then removes the clip art's root view from it.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import free.redbox.apps.lighthousephotoframe.other.ClipArt;

public final class ClipArtDeleteClickListener implements View.OnClickListener {
    final ClipArt sourceClipArt;
    final ClipArt clipArt;

    public ClipArtDeleteClickListener(ClipArt art, ClipArt clipArt) {
        this.sourceClipArt = art;
        this.clipArt = clipArt;
    }

    public final void onClick(View view) {
        if (!this.clipArt.freeze) {
            // The parent is read again at click time and stored in parentLayout, a field the touch
            // listeners also assign.
            this.clipArt.parentLayout = (RelativeLayout) this.clipArt.getParent();
            this.clipArt.parentLayout.performClick();
            this.clipArt.parentLayout.removeView(this.clipArt.root);
        }
    }
}
