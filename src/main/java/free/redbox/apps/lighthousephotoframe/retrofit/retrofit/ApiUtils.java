package free.redbox.apps.lighthousephotoframe.retrofit.retrofit;

public class ApiUtils {

    /**
     * The base URL must end with "/" for Retrofit. GetAdsList then resolves to .../Ads/GetAdsList.
     */
    private static final String BASE_URL = "http://adserver.example/Ads/";

    public static RestApi getService() {
        return RetrofitClient.getClient(BASE_URL).create(RestApi.class);
    }
}
