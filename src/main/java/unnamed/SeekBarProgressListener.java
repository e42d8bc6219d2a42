/*
 * Opacity slider listener installed by ClipArtEditClickListener. Each progress change is stored as
 * the clip art's alpha and applied to its image view's background drawable. The start and stop
 * tracking callbacks do nothing.
 */
package unnamed;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

final class SeekBarProgressListener implements DiscreteSeekBar.OnProgressChangeListener {
    final ClipArtEditClickListener editClipArtListener;

    SeekBarProgressListener(ClipArtEditClickListener clipArtEditClickListener) {
        this.editClipArtListener = clipArtEditClickListener;
    }

    public final void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean z) {
        this.editClipArtListener.clipArt.alpha = i;
        this.editClipArtListener.clipArt.imageView.getBackground().setAlpha(this.editClipArtListener.clipArt.alpha);
    }

    public final void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {
    }

    public final void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
    }
}
