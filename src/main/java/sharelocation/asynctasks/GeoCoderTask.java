package sharelocation.asynctasks;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

import sharelocation.utils.LocationTracker;

/**
 * Looks up the address of a location off the main thread; the first one found, or null, reaches
 * the context, which must implement LocationTracker.View.
 */
public class GeoCoderTask extends AsyncTask<Location, Void, Address> {
    private final Context context;

    public GeoCoderTask(Context context) {
        this.context = context;
    }

    @Override
    protected Address doInBackground(Location... locations) {
        try {
            // Only one result is asked for; a null or empty list gives null.
            List<Address> addresses = new Geocoder(context)
                    .getFromLocation(locations[0].getLatitude(), locations[0].getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Runs on the main thread; the cast fails here if the context lacks LocationTracker.View.
     */
    @Override
    protected void onPostExecute(Address address) {
        ((LocationTracker.View) context).setAddress(address);
    }
}
