/*
 * Edit handler for a clip art overlay. Unless the clip art is frozen, it hides the top, bottom and
 * side panels and shows the middle one. It then attaches a SeekBarProgressListener so the seek bar
 * sets the clip art's opacity.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.other.ClipArt;

public final class ClipArtEditClickListener implements View.OnClickListener {
    final ClipArt sourceClipArt;
    final ClipArt clipArt;

    public ClipArtEditClickListener(ClipArt art, ClipArt clipArt) {
        this.sourceClipArt = art;
        this.clipArt = clipArt;
    }

    public final void onClick(View view) {
        if (!this.clipArt.freeze) {
            this.clipArt.topPanel.setVisibility(View.GONE);
            this.clipArt.bottomPanel.setVisibility(View.GONE);
            this.clipArt.sidePanel.setVisibility(View.GONE);
            this.clipArt.middlePanel.setVisibility(View.VISIBLE);
            this.clipArt.seekBar.setOnProgressChangeListener(new SeekBarProgressListener(this));
        }
    }
}
