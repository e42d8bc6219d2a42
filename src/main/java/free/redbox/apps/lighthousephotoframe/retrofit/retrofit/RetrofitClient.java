/*
 * Keeps a single Retrofit instance with a Gson converter, built on first request.
 */
package free.redbox.apps.lighthousephotoframe.retrofit.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit = null;

    public static Retrofit getClient(String baseUrl) {
        // Only the first call's baseUrl is used; later calls return the same instance whatever URL
        // they pass.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

}
