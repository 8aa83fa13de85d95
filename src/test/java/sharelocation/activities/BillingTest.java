/*
 * Tests of remove-ads billing, driven through the billing client that the activity's billing
 * manager holds in m. start sets the installer before the activity is built because l2.b_2 maps it
 * to a store, and only Google Play installs get billing. The helpers idle the main looper, wait
 * for the client's executor, and clear the stored settings to mimic an app that has forgotten a
 * purchase the store still holds. The tests cover connecting, loading the product, reconnecting,
 * the purchase flow, acknowledgement, queries on resume and Amazon installs.
 */
package sharelocation.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import D0.d_2;
import D0.e_2;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sharelocation.R;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private d_2 client;

    /**
     * l2.b_2.w maps null and "com.android.vending" alike to 1, so both give a billing client; only
     * "com.amazon.venezia" gives 2.
     */
    private void start(String installer){
        RuntimeEnvironment.getApplication().getPackageManager()
                .setInstallerPackageName("sharelocation.app", installer);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        client = activity.billingManager.m;
    }

    private MenuItem removeAds(){
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.remove_ads);
    }

    private void idle(){
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for the client's queries, then delivers their answers. */
    private void answered() throws Exception {
        // The empty task's future completes once the executor reaches it, after the queries queued
        // before it if the executor runs tasks in order; idling then delivers answers posted to
        // the main looper.
        client.k().submit(() -> null).get();
        idle();
    }

    private void assertAdsRemoved(boolean removed){
        assertEquals(removed, activity.settings.a());
        assertEquals(!removed, removeAds().isVisible());
        // The single child is the banner n_2 adds; with ads removed the container stays empty.
        assertEquals(removed ? 0 : 1, ((FrameLayout) activity.findViewById(R.id.ad_container_layout)).getChildCount());
    }

    /** The purchase stays in the store; the app forgets it, as a new install would. */
    private void forgetPurchase(){
        // commit writes synchronously, and clearing drops the ads_removed key, so k_2.a reads its
        // default of false straight away.
        activity.settings.i.edit().clear().commit();
    }

    @Test
    public void connectsLoadsTheProductAndReconnectsAfterALoss() throws Exception {
        start(null);
        assertTrue(client.c());
        assertTrue(activity.billingManager.n.containsKey("remove_ads"));

        client.buy("remove_ads");
        idle();
        forgetPurchase();
        client.disconnect();
        idle();
        assertFalse(client.c());
        // q2.b_2.b posts the reconnect with delay billingManager.i, so the client is still
        // disconnected at 4999 ms and connected after 1 ms more, which pins the delay at 5000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(client.c());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(client.c());
        // Reconnecting calls jo.connected, which queries purchases again; handlePurchases finds
        // remove_ads and restores the forgotten flag.
        answered();
        assertTrue("the purchases are queried again", activity.settings.a());
    }

    @Test
    public void removeAdsLaunchesTheFlowWhichAnswersUnpaid(){
        start("com.android.vending");
        // With no product details in n, the menu item has nothing to launch.
        activity.billingManager.n.clear();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.remove_ads, 0);
        assertNull("no details, no flow", client.launched);

        // A second start builds a new activity and client, so n is filled again.
        start(null);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.remove_ads, 0);
        idle();
        List<?> products = (List<?>) client.launched.c;
        // The launched flow's product list holds an e_2 whose a must be the very details object
        // stored in n by jo.connected.
        assertSame(activity.billingManager.n.get("remove_ads"), ((e_2) products.get(0)).a);
        assertAdsRemoved(false);
    }

    @Test
    public void boughtRemoveAdsIsAcknowledgedAndRemovesTheAds(){
        start(null);
        client.buy("remove_ads");
        idle();
        assertAdsRemoved(true);
        assertNull(activity.adController.l);
        // handlePurchases acknowledges a purchase that is not yet acknowledged before it marks ads
        // removed.
        assertTrue(client.purchases.get(0).acknowledged);
    }

    @Test
    public void eachResumeQueriesThePurchasesWhenTheClientCan() throws Exception {
        start(null);
        client.buy("remove_ads");
        idle();
        forgetPurchase();
        controller.pause().resume();
        answered();
        assertTrue(activity.settings.a());

        forgetPurchase();
        // With the executor shut down, the resume cannot schedule its query, so the forgotten flag
        // stays false.
        client.k().shutdown();
        controller.pause().resume();
        idle();
        assertFalse("the query cannot be scheduled", activity.settings.a());
        client.b();
        controller.pause().resume();
        idle();
        assertFalse("the client is not ready", activity.settings.a());
    }

    @Test
    public void amazonInstallsHaveNoBilling(){
        start("com.amazon.venezia");
        // For Amazon, w gives 2, so the activity builds no billing client; the whole lifecycle
        // must still run with m null.
        assertNull(client);
        assertFalse(removeAds().isVisible());
        controller.pause().resume().pause().stop().destroy();
    }
}
