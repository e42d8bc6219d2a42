package free.redbox.apps.lighthousephotoframe.pojo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetworkConnection {
    /**
     * Returns true only if network type 0 or type 1 is connected. Any exception, such as a null
     * NetworkInfo for a missing type, leaves it false.
     */
    public static boolean checkNetworkConnection(Context context) {
        boolean connection = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)
                connection = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connection;
    }
}
