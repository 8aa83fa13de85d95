package B;

import android.widget.FrameLayout;

import sharelocation.activities.MainActivity;

/**
 * Puts the banner into the ad container and into the ad controller, unless ads were removed.
 */
public class n_2 implements Runnable {
    private final MainActivity activity;
    private final FrameLayout adContainer;

    public n_2(MainActivity activity, int kind, FrameLayout adContainer){
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void run(){
        // Once ads are removed no banner is made, so adController.l stays null and the container
        // stays empty.
        if (activity.settings.a()){
            return;
        }
        S0.g_2 banner = new S0.g_2(activity);
        adContainer.addView(banner);
        activity.adController.l = banner;
    }
}
