package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.other.ClipArt;

/**
 * Switches the clip art controls to the opacity panel unless it is locked.
 */
public final class ClipArtEditClickListener implements View.OnClickListener {
    final ClipArt sourceClipArt;
    final ClipArt clipArt;

    public ClipArtEditClickListener(ClipArt art, ClipArt clipArt) {
        this.sourceClipArt = art;
        this.clipArt = clipArt;
    }

    public final void onClick(View view) {
        if (!this.clipArt.locked) {
            this.clipArt.firstButton.setVisibility(View.GONE);
            this.clipArt.secondButton.setVisibility(View.GONE);
            this.clipArt.thirdButton.setVisibility(View.GONE);
            this.clipArt.alphaPanel.setVisibility(View.VISIBLE);
            // A new progress listener is attached on each click, replacing the previous one.
            this.clipArt.alphaSeekBar.setOnProgressChangeListener(new SeekBarProgressListener(this));
        }
    }
}
