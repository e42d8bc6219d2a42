package free.redbox.apps.lighthousephotoframe.retrofit.retrofit;

public class ApiUtils {

    /**
     * The base URL must end with "/" for Retrofit. GetAdsList then resolves to .../Ads/GetAdsList.
     */
    private static final String BASE_URL = "https://adserver.example/Ads/";

    public static RestApi getService() {
        // -Dadserver.url=http://127.0.0.1:PORT/Ads/ points the app at the stand-in of stubs/adserver.
        return RetrofitClient.getClient(System.getProperty("adserver.url", BASE_URL)).create(RestApi.class);
    }
}
