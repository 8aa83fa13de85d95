/*
 * Tests of the toolbar menu's links: about, other apps, the store page, sharing the app and the
 * privacy policy. start sets the installer before the activity is built, because l2.b_2 picks the
 * store from it. handles turns on activity checking and registers one address, so any address that
 * no app handles cannot be opened. opensOrFallsBack first lets only the web fallback resolve and
 * then the store address, and checks which one each selection opens.
 */
package sharelocation.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sharelocation.R;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final String WEB_STORE = "http://play.google.com/store/";
    private MainActivity activity;

    private void start(String installer){
        RuntimeEnvironment.getApplication().getPackageManager()
                .setInstallerPackageName("sharelocation.app", installer);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets some app handle the address, and no app any other. */
    private void handles(String address){
        // With checking on, starting an intent that no app resolves throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        OtherApps.handle(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    private void select(int itemId){
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(getMainLooper()).idle();
    }

    private String opened(){
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null means the selection started nothing.
        return started == null ? null : started.getDataString();
    }

    @Test
    public void aboutShowsTheVersion(){
        start(null);
        select(R.id.about);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Version 1.0", ((TextView) dialog.findViewById(R.id.about_version_text)).getText().toString());
    }

    /** The item opens the fallback where no app handles the first address, and the first once one does. */
    private void opensOrFallsBack(int itemId, String first, String fallback){
        // While only the fallback resolves, the item must fall back to it; once the store address
        // also resolves, the item must prefer it.
        handles(fallback);
        select(itemId);
        assertEquals(fallback, opened());
        handles(first);
        select(itemId);
        assertEquals(first, opened());
    }

    @Test
    public void otherAppsSearchThePublisher(){
        // "com.android.vending" maps to 1 in l2.b_2.w, so the item searches Google Play by
        // publisher.
        start("com.android.vending");
        opensOrFallsBack(R.id.open_other_apps, "market://search?q=pub:Example Developer",
                WEB_STORE + "search?q=pub:Example Developer");
    }

    @Test
    public void amazonInstallsUseAmazonsStore(){
        // Amazon maps to 2, so both items build amzn addresses and fall back to Amazon's web
        // pages; the other-apps address adds showAll=1.
        start("com.amazon.venezia");
        opensOrFallsBack(R.id.open_other_apps, "amzn://apps/android?p=sharelocation.app&showAll=1",
                "http://www.amazon.com/gp/mas/dl/android?p=sharelocation.app&showAll=1");
        opensOrFallsBack(R.id.open_google_play, "amzn://apps/android?p=sharelocation.app",
                "http://www.amazon.com/gp/mas/dl/android?p=sharelocation.app");
    }

    @Test
    public void sharesTheStoreLink(){
        // An unknown installer also maps to 1, so the shared link is the Google Play web page; no
        // start happens until an app takes plain text.
        start("some.other.installer");
        select(R.id.share);
        assertNull("no app takes text", opened());

        OtherApps.handle(activity, new Intent(Intent.ACTION_SEND).setType("text/plain"));
        select(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share app", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(WEB_STORE + "apps/details?id=sharelocation.app",
                chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storePageOpensInTheStore(){
        start(null);
        opensOrFallsBack(R.id.open_google_play, "market://details?id=sharelocation.app",
                WEB_STORE + "apps/details?id=sharelocation.app");
    }

    @Test
    public void privacyPolicyOpensInABrowserWhereThereIsOne(){
        start(null);
        // With no browser registered, selecting the policy must start nothing and must not throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(R.id.open_privacy_policy);
        assertNull(opened());

        handles("https://developer.example/privacy-policy");
        select(R.id.open_privacy_policy);
        assertEquals("https://developer.example/privacy-policy", opened());
    }
}
