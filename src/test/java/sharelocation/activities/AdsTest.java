/*
 * Robolectric tests of the main screen's ads. Each call to start builds and sets up a fresh
 * MainActivity and replaces the stored controller, so later lifecycle calls drive only the newest
 * activity. The tests check that the SDK starts once per process, that the banner tracks the
 * activity's lifecycle, that a copy shows the loaded interstitial and loads a new one, and that a
 * stored ads-removed flag stops both kinds of ad on the next start.
 */
package sharelocation.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.widget.FrameLayout;

import S0.InterstitialAd;
import Y0.M0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import sharelocation.R;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<MainActivity> controller;

    private MainActivity start(){
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * A location is set first so the copy button has something to act on; idling the main looper
     * then runs what the click posted before the caller asserts.
     */
    private void copy(MainActivity activity){
        activity.locationTracker.setLocation(new Location("gps"));
        activity.findViewById(R.id.copy_button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startInitialisesTheSdkOnceShowsTheBannerAndLoadsAnInterstitial(){
        MainActivity activity = start();
        M0_2 sdk = M0_2.c();
        assertTrue(sdk.d);
        // The count is read after the first start, so an unchanged count after the second start
        // means no second initialisation.
        int starts = sdk.starts;
        FrameLayout container = activity.findViewById(R.id.ad_container_layout);
        // n_2.run adds the banner to the container and stores the same object in adController.l,
        // so both must be one instance.
        assertSame(activity.adController.l, container.getChildAt(0));
        assertNotNull(activity.adController.interstitial);

        start();
        assertEquals("a second activity skips the initialisation", starts, sdk.starts);
    }

    @Test
    public void bannerIsPausedResumedAndDestroyedWithTheActivity(){
        S0.g_2 banner = start().adController.l;
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertNull(banner.getParent());
    }

    @Test
    public void copyShowsTheLoadedInterstitialAndLoadsTheNext(){
        MainActivity activity = start();
        InterstitialAd loaded = activity.adController.interstitial;
        copy(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(activity.adController.interstitial);
        // Cd.g clears the shown interstitial and calls f, which loads another, so the field must
        // hold a different object.
        assertNotSame(loaded, activity.adController.interstitial);
    }

    @Test
    public void removedAdsShowNoneAfterARestart(){
        // The flag goes to shared preferences and outlives this activity; on the next start k_2.a
        // reads true, n_2.run returns early, and no banner is added.
        start().settings.markAdsRemoved();
        MainActivity activity = start();
        FrameLayout container = activity.findViewById(R.id.ad_container_layout);
        assertEquals(0, container.getChildCount());
        assertNull(activity.adController.l);
        controller.pause().resume();
        copy(activity);
        // Cd.f loads nothing while ads are removed, and Cd.g shows nothing, so no dialog ever
        // appears.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
