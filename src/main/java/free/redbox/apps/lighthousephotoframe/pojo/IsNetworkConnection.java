package free.redbox.apps.lighthousephotoframe.pojo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetworkConnection {
    /**
     * Returns true only if the mobile or the Wi-Fi network is connected. A type the device lacks
     * (null NetworkInfo) counts as not connected; any exception leaves it false.
     */
    public static boolean checkNetworkConnection(Context context) {
        boolean connection = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))
                connection = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connection;
    }
}
