/*
 * Click handler that takes the path at Glob.imgpos in the shared Glob.IMAGEALLARY list and hands
 * it, with the detail activity, to DetailActivity.setAsWallpaper.
 */
package unnamed;

import android.view.View;

import free.redbox.apps.lighthousephotoframe.DetailActivity;
import free.redbox.apps.lighthousephotoframe.other.Glob;

public final class DetailWallpaperClickListener implements View.OnClickListener {
    final DetailActivity activity;

    public DetailWallpaperClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity.setAsWallpaper(this.activity, Glob.IMAGEALLARY.get(Glob.imgpos));
    }
}
