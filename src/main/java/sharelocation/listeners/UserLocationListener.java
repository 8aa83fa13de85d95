package sharelocation.listeners;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;

/**
 * Hands the fix that the tracker asked for to the context, which must implement
 * UserLocationListener.View.
 */
public class UserLocationListener implements LocationListener {
    private final View view;

    public UserLocationListener(Context context) {
        this.view = (View) context;
    }

    @Override
    public void onLocationChanged(Location location) {
        view.locationFound(location);
    }

    public interface View {
        void locationFound(Location location);
    }
}
