/*
 * Callback taking the position of a selected item.
 */
package free.redbox.apps.lighthousephotoframe.other;

public interface OnItemSelectListener {

    public void onItemSelect(int position);
}
