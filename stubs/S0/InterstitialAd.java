// Stand-in for the ads SDK's interstitial. There is no ad server: a load gives a plain ad on the
// main thread, and showing it opens a plain full-screen dialog.
package S0;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.Consumer;

public class InterstitialAd {
    public static void load(Consumer<InterstitialAd> callback){
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new InterstitialAd()));
    }

    public void show(Activity activity){
        TextView view = new TextView(activity);
        view.setText("Ad");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
    }
}
