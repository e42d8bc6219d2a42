/*
 * Picasso image-load callback for one row of the ad list. Whether the image loads or fails, it
 * hides that row's progress bar, so the spinner never stays on screen after the request ends.
 */
package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

import free.redbox.apps.lighthousephotoframe.adapter.AdListAdapt;

public final class AdImageLoadCallback implements Callback {
	final AdListAdapt.Display display;
	final AdListAdapt adListAdapter;

	public AdImageLoadCallback(final AdListAdapt adListAdapter, final AdListAdapt.Display display) {
		this.adListAdapter = adListAdapter;
		this.display = display;
	}

	@Override
	public final void onError() {
		this.display.progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onSuccess() {
		this.display.progressBar.setVisibility(View.GONE);
	}
}
