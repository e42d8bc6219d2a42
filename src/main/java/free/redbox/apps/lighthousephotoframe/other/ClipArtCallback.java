/*
 * Declares a no-argument, no-result onAction callback.
 */
package free.redbox.apps.lighthousephotoframe.other;

public interface ClipArtCallback {
    public void onAction();
}
