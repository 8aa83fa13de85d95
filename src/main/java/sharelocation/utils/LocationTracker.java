/*
 * Requests a single location fix after checking, in order, for location hardware, the
 * fine-location permission and whether a provider is switched on. When a check fails, it shows a
 * message, opens location settings or asks for the permission instead. The context must be an
 * Activity that implements View. Callers store the fix and address through the setters, with
 * reverse geocoding started by requestAddress. getLocationAndAddress then turns them into
 * shareable text with a map link.
 */
package sharelocation.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import sharelocation.R;
import sharelocation.asynctasks.GeoCoderTask;
import sharelocation.listeners.UserLocationListener;

public class LocationTracker {
    public static final int PERMISSION_ACCESS_FINE_LOCATION = 1;
    private Location location;
    private Address address;
    private LocationManager locationManager;
    private GeoCoderTask geoCoderTask;
    private UserLocationListener locationListener;
    private View view;
    private Context context;
    private IntentManager intentManager;
    private PackageManager packageManager;

    public LocationTracker(Context context, IntentManager intentManager) {
        this.context = context;
        this.intentManager = intentManager;
        // This cast needs the context to implement View, and requestPermissions below also needs
        // it to be an Activity.
        this.view = (View) context;
        packageManager = context.getPackageManager();
        locationListener = new UserLocationListener(context);
        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public void requestSingleUpdate() {
        // getSystemService may return null, and then the request is skipped without any message.
        if (locationManager != null) {
            if (isDeviceHasGPSProvider() || isDeviceHasNetworkProvider()) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // Asks for a fix when a provider that the device has is switched on; a device
                    // lacking one kind only needs the other one enabled.
                    if ((isDeviceHasGPSProvider() && isGPSEnabled()) || (isDeviceHasNetworkProvider() && isNetworkEnabled())) {
                        view.locationFixRequested();
                        // Passing a null looper sends the callback to the calling thread's looper;
                        // the listener gets at most one fix from this call.
                        locationManager.requestSingleUpdate(createCriteria(), locationListener, null);
                        // Reached when only the network provider is on: the fix still goes ahead,
                        // but the user is also shown the suggestion to enable GPS.
                        if (isDeviceHasGPSProvider() && !isGPSEnabled()) {
                            Toast.makeText(context, R.string.suggest_enable_gps, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // No available provider is switched on, so no fix is requested and the
                        // user is sent to location settings.
                        intentManager.startLocationIntent();
                        Toast.makeText(context, R.string.enable_location, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The answer arrives in the Activity's onRequestPermissionsResult with
                    // PERMISSION_ACCESS_FINE_LOCATION; this method does not retry the fix by
                    // itself.
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            PERMISSION_ACCESS_FINE_LOCATION);
                }
            } else {
                // Devices with neither GPS nor network location hardware get this message.
                Toast.makeText(context, context.getString(R.string.no_location_services),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    public void requestAddress(Location location) {
        // Cancelling a running lookup stops its onPostExecute from delivering an older address
        // after the newer request; an AsyncTask runs only once, so each call makes a new one.
        if (geoCoderTask != null && geoCoderTask.getStatus() == AsyncTask.Status.RUNNING) {
            geoCoderTask.cancel(true);
        }
        geoCoderTask = new GeoCoderTask(context);
        geoCoderTask.execute(location);
    }

    private Criteria createCriteria() {
        Criteria criteria = new Criteria();
        // Providers that may cost money are excluded; speed is required, but no speed accuracy is.
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(false);
        criteria.setSpeedRequired(true);
        criteria.setSpeedAccuracy(Criteria.NO_REQUIREMENT);
        return criteria;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * setLocation must have been called first, or location is null and this throws. Example:
     * latitude 48.1 and longitude 11.5 with no address give the coordinates label, " 48.1, 11.5",
     * two newlines, then the link ending "q=48.1,11.5".
     */
    public String getLocationAndAddress() {
        return context.getString(R.string.coordinates) + " " +
                location.getLatitude() + ", " + location.getLongitude() +
                getAddressLine() + "\n\n" +
                "http://maps.google.com/maps?q=" + location.getLatitude() + "," +
                location.getLongitude();
    }

    private String getAddressLine() {
        // Only the first address line is used; with no address the whole line, including its
        // newline, is left out.
        return address != null ? "\n" +
                context.getString(R.string.address) + " " + address.getAddressLine(0) : "";
    }

    private boolean isDeviceHasGPSProvider() {
        // Checks only whether the hardware exists; isGPSEnabled checks whether it is switched on.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    private boolean isDeviceHasNetworkProvider() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK);
    }

    private boolean isGPSEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Implemented by the context Activity; locationFixRequested is called just before the single
     * update is requested.
     */
    public interface View {
        void locationFixRequested();

        void setAddress(Address address);
    }
}
