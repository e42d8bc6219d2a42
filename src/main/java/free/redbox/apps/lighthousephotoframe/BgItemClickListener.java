/*
 * Callback interface whose one method receives the int position of a clicked item.
 */
package free.redbox.apps.lighthousephotoframe;

public interface BgItemClickListener {
    void onBgItemClick(int pos);
}
