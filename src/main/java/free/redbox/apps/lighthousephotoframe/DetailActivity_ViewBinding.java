/*
 * Fills DetailActivity's adView field from a view tree, by default the window's decor view, and
 * clears it again on unbind.
 */
package free.redbox.apps.lighthousephotoframe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target) {
        // Searches the whole window by passing the decor view as the source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not an AdView.
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.adView = null;
        }
    }
}
