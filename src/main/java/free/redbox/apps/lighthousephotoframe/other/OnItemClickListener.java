package free.redbox.apps.lighthousephotoframe.other;

/**
 * Listener for item click event
 */
public interface OnItemClickListener {

    /**
     * position is the adapter position of the item that was clicked.
     */
    void onItemClick(int position);
}
