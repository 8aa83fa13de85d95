/*
 * Tests of finding, showing and handing on the device's location. A shadow replaces the geocoder's
 * lookup with one address whose line the test chooses. AsyncTask work goes to a paused executor,
 * so GeoCoderTask's lookup runs only when fix calls runAll. setUp builds the activity, declares
 * both GPS and network hardware and fetches the location manager. Helpers tap the status icon,
 * grant the permission the activity asks for, and push a simulated fix through to the screen. The
 * tests cover two fixes in a row, a refused permission, missing or switched-off providers, and
 * copying, sharing and opening the location in a map.
 */
package sharelocation.activities;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import sharelocation.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.Geocoding.class)
public class LocationTest {
    /** The geocoder's service: one address, with the line the test gives. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        /**
         * The field is static because Robolectric creates the shadow instances itself; fix sets it
         * before each lookup, and the last value carries over between lookups.
         */
        static String addressLine;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults){
            Address address = new Address(Locale.US);
            address.setAddressLine(0, addressLine);
            // maxResults is ignored and one address always comes back; GeoCoderTask takes the
            // first address from the list.
            return Collections.singletonList(address);
        }
    }

    /**
     * Expected text for a fix at 51.5, -0.12 with "1 Main Street": a coordinates line, an address
     * line, a blank line, then a maps link whose query has no space after the comma.
     */
    private static final String TEXT = "Coordinates: 51.5, -0.12\nAddress: 1 Main Street\n\n"
            + "http://maps.google.com/maps?q=51.5,-0.12";
    /**
     * A paused executor keeps background tasks queued until runAll, so the test decides when the
     * geocoder runs between looper idles.
     */
    private final PausedExecutorService geocoderThread = new PausedExecutorService();
    private MainActivity activity;
    private LocationManager locationManager;

    @Before
    public void setUp(){
        // The executor is swapped before the activity is built, so every task the activity starts
        // lands on it.
        ShadowPausedAsyncTask.overrideExecutor(geocoderThread);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        hasHardware(true, true);
        locationManager = activity.getSystemService(LocationManager.class);
    }

    private void hasHardware(boolean gps, boolean network){
        PackageManager packageManager = activity.getPackageManager();
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, gps);
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK, network);
    }

    private void tapStatusIcon(){
        activity.findViewById(R.id.status_icon).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id){
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int statusIcon(){
        return shadowOf(((ImageView) activity.findViewById(R.id.status_icon)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The order matters. The first idle delivers the fix and whatever it posts. runAll runs the
     * queued background work, such as the geocoder lookup. The second idle delivers onPostExecute,
     * which runs on the main thread.
     */
    private void fix(String provider, double latitude, double longitude, String addressLine){
        Geocoding.addressLine = addressLine;
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // An accuracy of 12.7 m is expected to show as "12 m", with the fraction dropped rather
        // than rounded up to 13.
        location.setAccuracy(12.7F);
        // A speed of 2.9 m/s is 2.9 × 3.6 = 10.44 km/h, which is expected to show as "10 km/h".
        location.setSpeed(2.9F);
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
        geocoderThread.runAll();
        shadowOf(getMainLooper()).idle();
    }

    private void grantAfterRequest(){
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The activity is expected to ask for fine location alone, with request code 1.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // This discards any start recorded along with the request, so later getNextStartedActivity
        // calls see only later starts.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).grantPermissions(ACCESS_FINE_LOCATION);
        // Robolectric does not deliver the permission result itself, so the test calls the
        // callback by hand; 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0});
        shadowOf(getMainLooper()).idle();
    }

    private void locate(){
        tapStatusIcon();
        grantAfterRequest();
        fix(LocationManager.GPS_PROVIDER, 51.5, -0.12, "1 Main Street");
    }

    @Test
    public void getsTwoFixesInARow(){
        tapStatusIcon();
        grantAfterRequest();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.waiting_text).getVisibility());
        assertEquals(R.drawable.ic_status_searching, statusIcon());
        // After 500 ms of waiting, the searching icon switches to the no-fix icon, so the icon
        // blinks while the activity waits.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.ic_status_none, statusIcon());

        fix(LocationManager.GPS_PROVIDER, 51.5, -0.12, "1 Main Street");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.waiting_text).getVisibility());
        assertEquals("12 m", text(R.id.horizontal_accuracy));
        assertEquals("10 km/h", text(R.id.speed));
        assertEquals("51.5, -0.12", text(R.id.raw_coords));
        // The simulated location has no bearing, so the heading stays "--".
        assertEquals("--", text(R.id.heading));
        for (int id : new int[]{R.id.copy_button, R.id.map_button, R.id.share_button}){
            assertTrue(activity.findViewById(id).isEnabled());
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("the blink stops", R.drawable.ic_status_fix, statusIcon());
        assertEquals(TEXT, activity.locationTracker.getLocationAndAddress());

        // A second tap starts a new search, shown again by the waiting text, and the next fix
        // replaces the first everywhere.
        tapStatusIcon();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.waiting_text).getVisibility());
        fix(LocationManager.GPS_PROVIDER, -33.9, 18.4, "2 Long Street");
        assertEquals("-33.9, 18.4", text(R.id.raw_coords));
        assertEquals("Coordinates: -33.9, 18.4\nAddress: 2 Long Street\n\nhttp://maps.google.com/maps?q=-33.9,18.4",
                activity.locationTracker.getLocationAndAddress());
    }

    @Test
    public void refusedPermissionAsksForNoFix(){
        tapStatusIcon();
        shadowOf(activity).getNextStartedActivity();
        // -1 is PERMISSION_DENIED; the fix simulated afterwards must not reach the screen.
        activity.onRequestPermissionsResult(1, new String[]{ACCESS_FINE_LOCATION}, new int[]{-1});
        fix(LocationManager.GPS_PROVIDER, 51.5, -0.12, "1 Main Street");
        assertEquals("--", text(R.id.raw_coords));
    }

    @Test
    public void tellsWhatTheDeviceLacks(){
        shadowOf(activity).grantPermissions(ACCESS_FINE_LOCATION);
        // With permission granted but both providers off, a tap opens the system's location
        // settings and shows a toast.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tapStatusIcon();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("Turn on location", ShadowToast.getTextOfLatestToast());
        assertEquals("--", text(R.id.raw_coords));

        // With only the network provider on, a tap still suggests GPS, yet the network fix is
        // shown.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        tapStatusIcon();
        assertEquals("Turn on GPS for a more accurate location", ShadowToast.getTextOfLatestToast());
        fix(LocationManager.NETWORK_PROVIDER, 51.5, -0.12, "1 Main Street");
        assertEquals("51.5, -0.12", text(R.id.raw_coords));

        // The device has GPS hardware alone, still switched off, so the tap again opens location
        // settings.
        hasHardware(true, false);
        tapStatusIcon();
        assertEquals("GPS alone, switched off", Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        // With neither location feature present, the tap only explains that the device has no
        // location services.
        hasHardware(false, false);
        tapStatusIcon();
        assertEquals("This device has no location services", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiesTheLocationAndAddress(){
        locate();
        activity.findViewById(R.id.copy_button).performClick();
        assertEquals(TEXT, activity.getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());
        assertEquals("Location copied", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Unwraps the intent inside an ACTION_CHOOSER; the typed getParcelableExtra needs API 33 or
     * later.
     */
    private Intent chosen(){
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void sharesTheLocationAndAddress(){
        locate();
        // An app that takes plain text is registered first, so the share has a target.
        OtherApps.handle(activity, new Intent(Intent.ACTION_SEND).setType("text/plain"));
        activity.findViewById(R.id.share_button).performClick();
        Intent shared = chosen();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(TEXT, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void opensTheLocationInAMapOrTheWebOrNothing(){
        locate();
        activity.findViewById(R.id.map_button).performClick();
        // No app handles any map address yet, so the map button starts nothing.
        assertNull("nothing resolves", shadowOf(activity).getNextStartedActivity());

        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://maps.google.com/maps?q=51.5,-0.12"));
        OtherApps.handle(activity, web);
        activity.findViewById(R.id.map_button).performClick();
        assertEquals(web.getData(), chosen().getData());

        // Once a geo handler exists, its URI is chosen over the web link; the text, spaces
        // included, must match the activity's URI exactly.
        Intent geo = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("geo:51.5, -0.12?z=18&q=51.5, -0.12"));
        OtherApps.handle(activity, geo);
        activity.findViewById(R.id.map_button).performClick();
        assertEquals(geo.getData(), chosen().getData());
    }
}
