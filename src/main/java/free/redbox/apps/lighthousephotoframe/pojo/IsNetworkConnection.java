package free.redbox.apps.lighthousephotoframe.pojo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetworkConnection {
    /**
     * Returns true only if network type 0 or type 1 is connected. A type the device lacks (null
     * NetworkInfo) counts as not connected; any exception leaves it false.
     */
    public static boolean checkNetworkConnection(Context context) {
        boolean connection = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo mobile = connectivityManager.getNetworkInfo(0), wifi = connectivityManager.getNetworkInfo(1);
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))
                connection = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connection;
    }
}
