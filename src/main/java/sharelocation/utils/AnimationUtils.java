/*
 * Toggles a flag every 500 ms on a Handler and passes it to the context, which must implement
 * View, so the view blinks until stop removes the queued runnable.
 */
package sharelocation.utils;

import android.content.Context;
import android.os.Handler;

public class AnimationUtils {
    private boolean searching = false;
    private Handler gpsBlinkHandler = new Handler();
    private static final long DELAY = 500;
    private View view;

    public AnimationUtils(Context context) {
        this.view = (View) context;
    }

    private Runnable gpsBlinkRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                searching = !searching;
                view.blink(searching);
            } finally {
                // Reposting in finally keeps the loop going even if blink throws.
                gpsBlinkHandler.postDelayed(gpsBlinkRunnable, DELAY);
            }
        }
    };

    public void startGpsBlinkAnimation() {
        // Clearing first keeps two chains from running at once, which would double the toggle
        // rate.
        stop();
        gpsBlinkHandler.post(gpsBlinkRunnable);
    }

    public void stop() {
        searching = false;
        gpsBlinkHandler.removeCallbacks(gpsBlinkRunnable);
    }

    public interface View {
        void blink(boolean searching);
    }
}
