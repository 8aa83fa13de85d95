// Stand-in for the ads SDK's log.
package c1;

import android.util.Log;

public class i_2 {
    public static void j(String message, Throwable error){
        Log.e("Ads", message, error);
    }

    public static void d(String message){
        Log.d("Ads", message);
    }
}
