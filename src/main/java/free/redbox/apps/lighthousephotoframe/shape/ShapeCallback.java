/*
 * Declares a no-argument, no-result onAction callback.
 */
package free.redbox.apps.lighthousephotoframe.shape;

public interface ShapeCallback {
    void onAction();
}
