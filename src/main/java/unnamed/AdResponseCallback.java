/*
 * Retrofit callback for the ad status request made from StartingActivity. Every outcome first
 * dismisses the activity's progress dialog. A body with status "1" appends its ads to the
 * activity's list and refreshes the adapter. Any body's message is shown as a long toast.
 */
package unnamed;

import android.widget.Toast;

import free.redbox.apps.lighthousephotoframe.StartingActivity;
import free.redbox.apps.lighthousephotoframe.pojo.Adstatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdResponseCallback implements Callback<Adstatus> {
	final StartingActivity activity;

	public AdResponseCallback(final StartingActivity startingActivity) {
		this.activity = startingActivity;
	}

	@Override
	public final void onResponse(final Call<Adstatus> call, final Response<Adstatus> response) {
		activity.progressDialog.dismiss();
		// An error status has no body: like a failure, it only dismisses the dialog.
		if (response.body() == null) {
			return;
		}
		// The status is compared as the string "1"; any other value only shows the message.
		if (response.body().getStatus().equals("1")) {
			activity.ads.addAll(response.body().getAds());
			// The adapter is notified only when the list is non-empty after the append.
			if(activity.ads.size() != 0){
				activity.adapter.notifyDataSetChanged();
			}
			Toast.makeText(activity,response.body().getMessage(),Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(activity,response.body().getMessage(),Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public final void onFailure(final Call<Adstatus> call, final Throwable error) {
		activity.progressDialog.dismiss();
	}

}
