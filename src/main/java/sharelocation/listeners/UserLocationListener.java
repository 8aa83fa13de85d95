package sharelocation.listeners;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Hands the fix that the tracker asked for to the context, which must implement
 * UserLocationListener.View.
 */
public class UserLocationListener implements LocationListener {
    private final View view;

    public UserLocationListener(Context context) {
        // The cast fails at construction, not at the first location, if the context lacks the
        // interface.
        this.view = (View) context;
    }

    @Override
    public void onLocationChanged(Location location) {
        view.locationFound(location);
    }

    // Before API 30 these three had no default bodies, so the platform's calls need them here.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Each location is passed on as received, with no filtering by accuracy or provider.
     */
    public interface View {
        void locationFound(Location location);
    }
}
