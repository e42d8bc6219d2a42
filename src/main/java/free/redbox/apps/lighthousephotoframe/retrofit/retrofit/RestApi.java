/*
 * Declares the ads list request.
 */
package free.redbox.apps.lighthousephotoframe.retrofit.retrofit;

import free.redbox.apps.lighthousephotoframe.pojo.Adstatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RestApi
{
    /**
     * Resolves under the base URL as GetAdsList?user_id=N; the body maps to Adstatus.
     */
    @GET("GetAdsList")
    Call<Adstatus> getAdsData(@Query("user_id") int user_id);

}
