/*
 * Shows the device's current location fix and lets the user copy it, share it or open it in a map,
 * with ads, in-app billing and store links wired around that screen. onCreate builds the helpers
 * in a fixed order (settings, ad controller, billing manager, store info, blink animation,
 * toolbar, location tracker, dialogs) and then binds the views. Every later callback reads these
 * fields, so none of them works before onCreate has run. The tracker and animation report back
 * through locationFixRequested, blink and locationFound, and locationFound stores the fix in the
 * tracker before showLocation enables the buttons that read it. The billing client in
 * billingManager.m is built only when l2.b_2.A(this) is false, and each billing call re-checks
 * that same condition before touching it.
 */
package sharelocation.activities;

import B.n_2;

import R.a_2;

import D0.C_2;
import D0.e_2;
import D0.j_2;
import D0.o_2;
import D0.t_2;
import D0.x_2;

import J.D_2;
import J.X_2;

import Y0.J0_2;
import Y0.K0_2;
import Y0.L0;
import Y0.M0_2;
import Y0.s_2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b1.H_2;

import c1.b_2;
import c1.i_2;

import com.google.android.gms.internal.ads.Cd;
import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.Q_2;
import com.google.android.gms.internal.play_billing.n0_2;

import e.G_2;
import e.L_2;
import e.h_2;
import e.v_2;
import e.z_2;

import java.util.ArrayList;
import java.util.HashMap;

import q0.k_2;

import q2.c;

import sharelocation.R;
import sharelocation.listeners.SystemBarsInsetsListener;
import sharelocation.listeners.UserLocationListener;
import sharelocation.utils.AnimationUtils;
import sharelocation.utils.DialogManager;
import sharelocation.utils.LocationTracker;

import w0.g_2;

/**
 * One OnClickListener serves the status icon and all three buttons, and the three View interfaces
 * let the tracker and the blink animation call back into this screen.
 */
public class MainActivity extends h_2 implements View.OnClickListener, LocationTracker.View,
        AnimationUtils.View, UserLocationListener.View{

    /**
     * Assigned in onCreate after the ads SDK setup block. onPause, onResume, onDestroy and the
     * map, share and copy handlers all call into it.
     */
    public Cd adController;
    public k_2 settings;
    /**
     * Field j holds this activity, k the settings and, only when l2.b_2.A(this) is false, m holds
     * the billing client. The purchase handler reads n as a HashMap of product details keyed by
     * product id.
     */
    public jo billingManager;
    /**
     * Field j holds this activity, k the package name, l the store value ("google_play" or
     * "amazon") and m the PackageManager. The store-link, share and map handlers read these
     * fields.
     */
    public g_2 storeInfo;

    public AnimationUtils gpsBlinkAnimation;
    /**
     * Created after storeInfo in onCreate and given it as an argument. The status icon, the
     * permission result and the button handlers all call into it.
     */
    public LocationTracker locationTracker;
    public ClipboardManager clipboard;

    public DialogManager dialogs;

    public ImageView statusIcon;
    public TextView waitingText;

    public TextView accuracyText;
    public TextView speedText;
    public TextView coordsText;
    public TextView headingText;

    public Button copyButton;
    public Button mapButton;
    public Button shareButton;

    /**
     * Stays null until onCreateOptionsMenu has run.
     */
    public MenuItem removeAdsItem;

    public MainActivity(){
        // AppCompat delegate initialization
        ((H_2) m.k).e("androidx:appcompat", new e.f(this));
        r(new e.g_2(this));
    }

    /**
     * A null location resets the three value texts to the placeholder and disables copy, map and
     * share. It leaves waitingText and the status icon as they were, so a null after a fix keeps
     * the fix icon.
     */
    public final void showLocation(Location location){
        if (location != null){
            waitingText.setVisibility(View.INVISIBLE);
            statusIcon.setImageResource(R.drawable.ic_status_fix);
        }
        // Accuracy is truncated to whole units, and exactly 0 counts as unknown: 12.7 shows as "12
        // " plus the unit, while 0.0 shows the placeholder. Speed is m/s times 3.6, also
        // truncated: 2.9 m/s gives 10.44, which shows as 10.
        accuracyText.setText(location == null ? getString(R.string.placeholder)
                : location.getAccuracy() != 0.0F ? (int) location.getAccuracy() + " " + getString(R.string.accuracy_unit)
                : getString(R.string.placeholder));
        // Speed in km/h
        speedText.setText(location == null ? getString(R.string.placeholder)
                : (int) (location.getSpeed() * 3.6F) + " " + getString(R.string.speed_unit));
        // Uses Java's default double formatting joined by a comma and a space, so latitude 48.5
        // and longitude 2.25 show as "48.5, 2.25".
        coordsText.setText(location == null ? getString(R.string.placeholder)
                : location.getLatitude() + ", " + location.getLongitude());
        // Heading is never filled from the fix; it always shows the placeholder.
        headingText.setText(R.string.placeholder);
        // These three buttons are enabled only here and only for a non-null fix, which is what
        // lets the onClick handlers read the stored location without a null check.
        copyButton.setEnabled(location != null);
        mapButton.setEnabled(location != null);
        shareButton.setEnabled(location != null);
    }

    @Override
    public final void onCreate(Bundle icicle){
        // The superclass must run first so the window exists before its decor is configured.
        super.onCreate(icicle);
        // Draw content behind the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            // From API 30 the window is told not to fit system windows. Older releases OR the
            // layout flags into the decor view's existing flags, so flags set earlier are kept.
            X_2.a(this.getWindow(), false);
        }
        else{
            //noinspection deprecation
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }

        // The layout must be set before any findViewById below, and the insets listener is
        // attached to the coordinator layout only once it exists.
        setContentView(R.layout.activity_main);
        // Handle view insets
        D_2.u(findViewById(R.id.content_coordinator_layout), new SystemBarsInsetsListener());

        // Settings
        k_2 settings = new k_2();
        // Mode 0 is Context.MODE_PRIVATE. Settings are created first because the ad controller and
        // the billing manager both keep a reference to them.
        settings.i = this.getSharedPreferences("sharelocation_preferences", 0);
        this.settings = settings;
        // Ads
        Cd adController = new Cd(22, false);
        // The controller keeps the activity in j and the settings in k; onPause and onResume later
        // read k.a() through it.
        adController.j = this;
        adController.k = settings;
        // Initialize the mobile ads SDK
        M0_2 adsInitializer = M0_2.c();
        // The labelled block lets the early checks skip all the initializer work. If c or d is
        // already set under lock a, nothing else runs. Otherwise c is set before lock a is
        // released, so a later call on the same initializer skips this block.
        initialization:
        {
            synchronized (adsInitializer.a){
                if (adsInitializer.c){
                    break initialization;
                }
                if (adsInitializer.d){
                    break initialization;
                }
                adsInitializer.c = true;
            }
            // The remaining work holds lock e instead of lock a, so the flag check above is not
            // held across the binder calls.
            synchronized (adsInitializer.e){
                // Calls b(this) first, then registers L0 and fb on f; any RemoteException from
                // these calls ends the try early.
                try{
                    // The binder calls below may fail with a RemoteException
                    adsInitializer.b(this);
                    adsInitializer.f.v0(new L0(0, adsInitializer));
                    adsInitializer.f.f0(new fb());
                    adsInitializer.g.getClass();
                    adsInitializer.g.getClass();
                } catch (RemoteException e){
                    // A binder failure is only logged, and setup goes on with e8.a below.
                    i_2.j("MobileAdsSettingManager initialization failed", e);
                }
                e8.a(this);
                // Trace: with F8.a on and flag e8.hb set, K0_2 mode 0 goes to executor b_2.a.
                // Otherwise, with F8.b on and the flag set, K0_2 mode 1 goes to b_2.b. Every other
                // combination calls a() on this thread, so F8.a on with the flag off still falls
                // through to the F8.b test.
                threadSelection:
                {
                    if ((Boolean) F8.a.s()){
                        Z7 flag = e8.hb;
                        if ((Boolean) s_2.d.c.a(flag)){
                            i_2.d("Initializing on bg thread");
                            b_2.a.execute(new K0_2(adsInitializer, 0));
                            break threadSelection;
                        }
                    }
                    if ((Boolean) F8.b.s()){
                        Z7 flag = e8.hb;
                        if ((Boolean) s_2.d.c.a(flag)){
                            b_2.b.execute(new K0_2(adsInitializer, 1));
                        }
                        else{
                            i_2.d("Initializing on calling thread");
                            adsInitializer.a();
                        }
                    }
                    else{
                        i_2.d("Initializing on calling thread");
                        adsInitializer.a();
                    }
                }
                new J0_2(this);
                new J0_2(this);
                new J0_2(this);
            }
        }
        // post queues n_2 on the container's message queue, so it runs after onCreate returns
        // rather than inside it.
        this.adController = adController;
        FrameLayout adContainer = findViewById(R.id.ad_container_layout);
        adContainer.post(new n_2(this, 3, adContainer));
        adController.f();
        // Billing
        k_2 settings1 = this.settings;

        // The manager gets a main-looper Handler and keeps this activity in both j and l and the
        // settings in k. The purchase listener c wraps the manager itself.
        jo billingManager = new jo();
        Looper mainLooper = Looper.getMainLooper();
        billingManager.o = new Handler(mainLooper);
        billingManager.i = 5000L;
        c listener = new c(billingManager);
        billingManager.j = this;
        billingManager.k = settings1;
        billingManager.l = this;
        this.billingManager = billingManager;
        // The client is built only when l2.b_2.A(this) is false. Otherwise m stays unset, and the
        // connect call below, onResume, onDestroy and the purchase handler all test the same
        // condition before reading m.
        if (!l2.b_2.A(this)){
            D0.b_2 billingClientFactory = new D0.b_2(this);
            billingClientFactory.c = listener;
            billingClientFactory.b = new r1.i_2(5);
            // Both checks pass here, because the listener and the params were assigned just above.
            if ((c) billingClientFactory.c == null){
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if ((r1.i_2) billingClientFactory.b == null){
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            ((r1.i_2) billingClientFactory.b).getClass();
            D0.d_2 billingClient;
            if ((c) billingClientFactory.c != null){
                r1.i_2 pendingPurchasesParams = (r1.i_2) billingClientFactory.b;
                c updatesListener = (c) billingClientFactory.c;
                // a() picks x_2 or D0.d_2; either one gets the pending-purchase params, this
                // activity and the purchases listener.
                billingClient = billingClientFactory.a()
                        ? new x_2(pendingPurchasesParams, this, updatesListener)
                        : new D0.d_2(pendingPurchasesParams, this, updatesListener);
            }
            else{
                r1.i_2 pendingPurchasesParams = (r1.i_2) billingClientFactory.b;
                billingClient = billingClientFactory.a()
                        ? new x_2(pendingPurchasesParams, this)
                        : new D0.d_2(pendingPurchasesParams, this);
            }
            billingManager.m = billingClient;
        }
        // Establish connection
        jo connectingManager = this.billingManager;
        // Same A check as above, because m exists only when it is false.
        if (!l2.b_2.A((MainActivity) connectingManager.j)){
            // Will establish the connection and query for purchases
            ((D0.d_2) connectingManager.m).f(new q2.b_2(connectingManager));
        }
        // Data
        g_2 storeInfo = new g_2(22, false);
        // Store info must exist before LocationTracker, which takes it as a constructor argument.
        storeInfo.j = this;
        // Package name
        String packageName = this.getPackageName();
        storeInfo.k = packageName;
        // Installation source
        PackageManager packageManager = this.getPackageManager();
        storeInfo.m = packageManager;
        String installerPackageName = packageManager.getInstallerPackageName(packageName);
        String storeName;
        // Only the installer "com.amazon.venezia" maps to "amazon". A null installer,
        // "com.android.vending" or any other installer all map to "google_play", so l is never
        // null.
        if (installerPackageName != null && !installerPackageName.equals("com.android.vending")){
            if (installerPackageName.equals("com.amazon.venezia")){
                storeName = "amazon";
            }
            else{
                storeName = "google_play";
            }
        }
        else{
            storeName = "google_play";
        }
        storeInfo.l = storeName;
        this.storeInfo = storeInfo;
        // Location retrieval
        // new Handler() binds to the current thread's looper. onCreate runs on the main thread, so
        // this is the main looper.
        this.gpsBlinkAnimation = new AnimationUtils(this);
        // Menu bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar through the AppCompat delegate, and only
        // when the delegate's host is an Activity. It throws if the window decor already supplies
        // a bar, clears x and the old bar, and finishes with the delegate's b().
        z_2 delegate = (z_2) u();
        if (delegate.r instanceof Activity){
            delegate.B();
            z1.a_2 actionBar = delegate.w;
            if (actionBar instanceof L_2){
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.x = null;
            if (actionBar != null){
                actionBar.B();
            }
            delegate.w = null;
            if (toolbar != null){
                Object host = delegate.r;
                // The title comes from the host activity when there is one, otherwise from the
                // delegate's y.
                CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.y;
                v_2 windowCallback = delegate.u;
                G_2 toolbarActionBar = new G_2(toolbar, title, windowCallback);
                delegate.w = toolbarActionBar;
                // The window callback's j is pointed at the new bar's k; with no toolbar it is
                // cleared to null instead.
                delegate.u.j = toolbarActionBar.k;
                toolbar.setBackInvokedCallbackEnabled(true);
            }
            else{
                delegate.u.j = null;
            }
            delegate.b();
        }
        // Views
        waitingText = findViewById(R.id.waiting_text);
        // Location tracking
        this.locationTracker = new LocationTracker(this, storeInfo);
        // Miscellaneous
        this.clipboard = A.b_2.b(this, ClipboardManager.class);
        // Dialogs
        DialogManager dialogs = new DialogManager();
        dialogs.j = this;
        this.dialogs = dialogs;
        // Views
        statusIcon = findViewById(R.id.status_icon);
        // A tap on the status icon goes to onClick, which asks the tracker for a fresh single
        // update.
        statusIcon.setOnClickListener(this);
        accuracyText = findViewById(R.id.horizontal_accuracy);
        speedText = findViewById(R.id.speed);
        coordsText = findViewById(R.id.raw_coords);
        headingText = findViewById(R.id.heading);
        // All three buttons share this activity as listener and are told apart by view id in
        // onClick; they stay enabled or disabled as showLocation left them.
        copyButton = findViewById(R.id.copy_button);
        copyButton.setOnClickListener(this);
        mapButton = findViewById(R.id.map_button);
        mapButton.setOnClickListener(this);
        shareButton = findViewById(R.id.share_button);
        shareButton.setOnClickListener(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        // Initial menu
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        // "Remove ads" button
        MenuItem removeAdsItem = menu.findItem(R.id.remove_ads);
        boolean displayRemoveAds;
        // Remove ads is visible only when l2.b_2.w(this) returns exactly 1 and settings.a() is
        // false; any other combination hides it.
        if (l2.b_2.w(this) == 1 && !settings.a())
            displayRemoveAds = true;
        else
            displayRemoveAds = false;
        removeAdsItem.setVisible(displayRemoveAds);
        this.removeAdsItem = removeAdsItem;
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        int itemId = item.getItemId();
        if (itemId == R.id.remove_ads){
            jo billingManager = this.billingManager;
            MainActivity activity = (MainActivity) billingManager.j;
            // Check if ads are already removed
            if (!l2.b_2.A(activity)){
                // Get product from store
                HashMap productDetailsMap = (HashMap) billingManager.n;
                // A null or empty map means no product details are loaded yet, and the click does
                // nothing. The "remove_ads" entry is then dereferenced directly, so a non-empty
                // map must contain that key.
                if (productDetailsMap != null && productDetailsMap.size() > 0){
                    a_2 factory = new a_2(1, false);
                    j_2 productDetails =
                            (j_2) ((HashMap) billingManager.n).get("remove_ads");
                    factory.j = productDetails;
                    // The offer token is copied from a() only when both a() and its token are
                    // present. For a product whose h is set, a missing token makes the check below
                    // throw.
                    if (productDetails.a() != null){
                        productDetails.a().getClass();
                        String offerToken = productDetails.a().a;
                        if (offerToken != null)
                            factory.k = offerToken;
                    }
                    j_2 requiredDetails = (j_2) factory.j;
                    if (requiredDetails == null){
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (requiredDetails.h != null && (String) factory.k == null){
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }

                    e_2 productDetailsParamsObj =
                            new e_2(factory);
                    ArrayList productDetailsParams = new ArrayList<>();
                    productDetailsParams.add(productDetailsParamsObj);
                    // Exactly one entry was added, so the copy is never empty and the empty-list
                    // throw cannot fire here.
                    ArrayList productDetailsParamsCopy = new ArrayList<>(productDetailsParams);
                    boolean noProducts = productDetailsParamsCopy.isEmpty();
                    if (noProducts){
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    productDetailsParamsCopy.forEach(new D0.z_2());

                    D0.f billingFlowParams =
                            new D0.f();
                    billingFlowParams.a = !noProducts
                            && !((e_2) productDetailsParamsCopy.get(0)).a.d().isEmpty();
                    // TextUtils.isEmpty(null) is true, so hasOldPurchase is false and
                    // noExternalTransaction is true, and the either-or check passes.
                    boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                    boolean noExternalTransaction = TextUtils.isEmpty(null);
                    if (hasOldPurchase && !noExternalTransaction){
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    billingFlowParams.b = new r1.i_2(4);
                    billingFlowParams.d = new ArrayList<>();
                    // The one-entry list goes into c, and the built params are then handed to the
                    // billing client's d together with the activity.
                    billingFlowParams.c = B_2.l(productDetailsParamsCopy);
                    ((D0.d_2) billingManager.m).d(activity, billingFlowParams);
                }
            }
        }
        else if (itemId == R.id.about){
            DialogManager dialogs = this.dialogs;
            // Builds the About dialog from its own layout, with no parent view.
            MainActivity activity = (MainActivity) dialogs.j;
            // Inflate the custom layout
            View aboutView = activity.getLayoutInflater().inflate(
                    R.layout.dialog_about, null);
            TextView aboutVersionText = aboutView.findViewById(R.id.about_version_text);
            // The text is the version label, a space and versionName. If the package lookup
            // throws, versionName stays null, and StringBuilder appends the text "null".
            StringBuilder versionText = new StringBuilder();
            versionText.append(activity.getString(R.string.version_label)).append(" ");
            String storeName;
            String packageName = activity.getPackageName();
            PackageManager packageManager = activity.getPackageManager();
            String installerPackageName = packageManager.getInstallerPackageName(packageName);
            if (installerPackageName != null && !installerPackageName.equals("com.android.vending")){
                if (installerPackageName.equals("com.amazon.venezia")){
                    storeName = "amazon";
                }
                else{
                    storeName = "google_play";
                }
            }
            else{
                storeName = "google_play";
            }
            String versionName = null;
            try{
                versionName = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e){
                e.printStackTrace();
            }
            versionText.append(versionName);
            aboutVersionText.setText(versionText.toString());
            // Constructs a new AlertDialog builder
            t_2 alertDialogBuilder = new t_2(activity);
            ((e.b_2) alertDialogBuilder.k).i = aboutView;
            alertDialogBuilder.e().show();
        }
        else if (itemId == R.id.open_other_apps){
            // l was set in onCreate to "google_play" or "amazon", so one of the branches runs.
            // Each branch first tries a store-app URI and, if no activity handles it, starts the
            // same search as a web link.
            g_2 storeInfo = this.storeInfo;
            // Check if the app is downloaded from Google Play (or not)
            String storeName = (String) storeInfo.l;
            if (storeName != null){
                if (storeName.equals("google_play")){
                    try{
                        Intent storePageIntent = new Intent(Intent.ACTION_VIEW);
                        String link = "market://search?q=pub:"
                                + ((MainActivity) storeInfo.j).getString(R.string.publisher_name);
                        storePageIntent.setData(Uri.parse(link));
                        ((MainActivity) storeInfo.j).startActivity(storePageIntent);
                    } catch (ActivityNotFoundException e){
                        Intent browserIntent = new Intent(
                                Intent.ACTION_VIEW);
                        String link = "http://play.google.com/store/search?q=pub:"
                                + ((MainActivity) storeInfo.j).getString(R.string.publisher_name);
                        browserIntent.setData(Uri.parse(link));
                        ((MainActivity) storeInfo.j).startActivity(browserIntent);
                    }
                }
                else if (storeName.equals("amazon")){
                    // The "amazon" variant adds showAll=1 to both the app-scheme link and the web
                    // link.
                    String appPackage = (String) storeInfo.k;
                    try{
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        String link = "amzn://apps/android?p=" + appPackage + "&showAll=1";
                        browserIntent.setData(Uri.parse(link));
                        ((MainActivity) storeInfo.j).startActivity(browserIntent);
                    } catch (ActivityNotFoundException e){
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        String link = "http://www.amazon.com/gp/mas/dl/android?p=" + appPackage
                                + "&showAll=1";
                        browserIntent.setData(Uri.parse(link));
                        ((MainActivity) storeInfo.j).startActivity(browserIntent);
                    }
                }
            }
        }
        else if (itemId == R.id.share){
            // Sends text/plain with the store page link that matches the install source. The
            // chooser opens only if resolveActivity finds a handler, so with no sharing app the
            // item does nothing.
            g_2 storeInfo = this.storeInfo;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Check if the app is downloaded from Google Play (or not)
            String storeName = (String) storeInfo.l;
            if (storeName != null){
                if (storeName.equals("google_play")){
                    String link = "http://play.google.com/store/apps/details?id=" +
                            storeInfo.k;
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                }
                else if (storeName.equals("amazon")){
                    String link = "http://www.amazon.com/gp/mas/dl/android?p=" +
                            storeInfo.k;
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                }
                // Show share dialog if there is a compatible app
                PackageManager packageManager = (PackageManager) storeInfo.m;
                if (shareIntent.resolveActivity(packageManager) != null)
                    ((MainActivity) storeInfo.j).startActivity(Intent.createChooser(
                            shareIntent, ((MainActivity) storeInfo.j).getString(
                                    R.string.share_app_title)));
            }
        }
        else if (itemId == R.id.open_google_play){
            // Uses the same app-scheme-then-web fallback as open_other_apps, but points at this
            // package's own store page.
            g_2 storeInfo = this.storeInfo;
            // Check if the app is downloaded from Google Play (or not)
            String storeName = (String) storeInfo.l;
            if (storeName != null){
                if (storeName.equals("google_play")){
                    try{
                        Intent storePageIntent = new Intent(Intent.ACTION_VIEW);
                        String link = "market://details?id=" + (String) storeInfo.k;
                        storePageIntent.setData(Uri.parse(link));
                        ((MainActivity) storeInfo.j).startActivity(storePageIntent);
                    } catch (ActivityNotFoundException e){
                        Intent browserIntent = new Intent(
                                Intent.ACTION_VIEW);
                        String link = "http://play.google.com/store/apps/details?id=" +
                                (String) storeInfo.k;
                        browserIntent.setData(Uri.parse(link));
                        ((MainActivity) storeInfo.j).startActivity(browserIntent);
                    }
                }
                else if (storeName.equals("amazon")){
                    String appPackage = (String) storeInfo.k;
                    try{
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        String link = "amzn://apps/android?p=" + appPackage;
                        browserIntent.setData(Uri.parse(link));
                        ((MainActivity) storeInfo.j).startActivity(browserIntent);
                    } catch (ActivityNotFoundException e){
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        String link = "http://www.amazon.com/gp/mas/dl/android?p=" +
                                appPackage;
                        browserIntent.setData(Uri.parse(link));
                        ((MainActivity) storeInfo.j).startActivity(browserIntent);
                    }
                }
            }
        }
        else if (itemId == R.id.open_privacy_policy){
            // If no app can open the policy link, the exception is swallowed and the tap does
            // nothing.
            g_2 storeInfo = this.storeInfo;
            try{
                String privacyPolicyUrl = "https://developer.example/privacy-policy";
                Intent policyIntent = new Intent(Intent.ACTION_VIEW);
                policyIntent.setData(Uri.parse(privacyPolicyUrl));
                ((MainActivity) storeInfo.j).startActivity(policyIntent);
            } catch (ActivityNotFoundException e){
                // Ignored
            }
        }
        // Every branch falls through to here, so even for items handled above the method returns
        // the superclass's result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause(){
        // Pause and resume reach l only when l exists and settings.a() is false. Pause is
        // forwarded before super.onPause, and resume after super.onResume.
        Cd adController = this.adController;
        if ((S0.g_2) adController.l != null && !((k_2)
                adController.k).a()){
            ((S0.g_2) adController.l).c();
        }
        super.onPause();
    }

    @Override
    public final void onResume(){
        super.onResume();
        Cd adController = this.adController;
        if ((S0.g_2) adController.l != null && !((k_2)
                adController.k).a()){
            ((S0.g_2) adController.l).d();
        }
        // Query existing purchases
        jo billingManager = this.billingManager;
        // Re-queries existing purchases on each resume, but only when the billing client was
        // built.
        if (!l2.b_2.A((MainActivity) billingManager.j)){
            D0.d_2 billingClient = (D0.d_2) billingManager.m;
            q2.b_2 queryListener = new q2.b_2(billingManager);
            billingClient.getClass();

            // If c() is false, no query is sent: w records the outcome and the listener gets
            // result C_2.k with list Q_2.m at once.
            if (!billingClient.c()){
                D0.h_2 billingResult = C_2.k;
                billingClient.w(2, 9, billingResult);
                queryListener.d(billingResult, Q_2.m);
            }
            else if (TextUtils.isEmpty("inapp")){
                n0_2.f("BillingClient", "Please provide a valid product type.");
                D0.h_2 billingResult = C_2
                        .f;
                billingClient.w(50, 9,
                        billingResult);
                queryListener.d(billingResult, Q_2.m);
            }
            else {
                // Otherwise the o_2 task is handed to D0.d_2.g along with C0.b_2 built on the same
                // listener. A null return makes the listener receive h()'s result through the same
                // d call.
                o_2 queryTask = new o_2(billingClient, queryListener);
                Object future = D0.d_2.g(queryTask, 30000L, new C0.b_2(
                        billingClient,  queryListener,  1, false), billingClient.u(),
                        billingClient.k());
                if (future == null){
                    D0.h_2 billingResult = billingClient.h();
                    billingClient.w(25,
                            9, billingResult);
                    queryListener.d(billingResult, Q_2.m);
                }
            }
        }
    }

    @Override
    public final void onDestroy(){
        // adController.a() runs on every destroy, while the billing client's b() runs only when
        // the client was built and is non-null.
        Cd adController = this.adController;
        adController.a();
        jo billingManager = this.billingManager;
        if (!l2.b_2.A((MainActivity) billingManager.j)){
            D0.d_2 billingClient = (D0.d_2) billingManager.m;
            if (billingClient != null)
                billingClient.b();
        }
        // The blink is stopped, so it does not go on after the activity is destroyed.
        gpsBlinkAnimation.stop();
        // Cleanup runs before super.onDestroy.
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults){
        // Results for other request codes are left to the superclass alone.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Callback for location permission
        if (requestCode == LocationTracker.PERMISSION_ACCESS_FINE_LOCATION){
            // grantResults can be empty when the request was interrupted. Only the first result is
            // checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                locationTracker.requestSingleUpdate();
        }
    }

    @Override
    public void locationFixRequested(){
        // The waiting text becomes visible, and the blink animation starts until locationFound
        // stops it.
        waitingText.setVisibility(View.VISIBLE);
        gpsBlinkAnimation.startGpsBlinkAnimation();
    }

    @Override
    public void blink(boolean searching){
        // true sets the searching icon and false the empty icon, so calls with alternating values
        // make the icon flash.
        statusIcon.setImageResource(searching ? R.drawable.ic_status_searching : R.drawable.ic_status_none);
    }

    @Override
    public void locationFound(Location location){
        // The order matters: the blink is stopped so it can no longer overwrite the fix icon, and
        // the fix is stored before showLocation enables the buttons that read it back.
        gpsBlinkAnimation.stop();
        locationTracker.setLocation(location);
        locationTracker.requestAddress(location);
        showLocation(location);
    }

    @Override
    public void setAddress(Address address){
        // Nothing on screen changes here; the address is only stored in the tracker.
        locationTracker.setAddress(address);
    }

    @Override
    public void onClick(View view){
        int selectedItemId = view.getId();
        // Tapping the status icon calls locationTracker.requestSingleUpdate() again, the same call
        // a granted permission triggers.
        if (selectedItemId == R.id.status_icon){
            locationTracker.requestSingleUpdate();
        }
        else if (selectedItemId == R.id.map_button){
            // Open in map application
            g_2 storeInfo = this.storeInfo;
            // The map button is enabled only after locationFound has stored a fix, which this read
            // relies on.
            Location location = this.locationTracker.getLocation();
            // Example: 48.5 and 2.25 give "geo:48.5, 2.25?z=18&q=48.5, 2.25", with a comma and a
            // space in both places.
            Uri mapUri = Uri.parse("geo:" +
                    location.getLatitude() + ", " + location.getLongitude() +
                    "?z=18" + "&q=" + location.getLatitude() + ", " +
                    location.getLongitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW);
            mapIntent.setData(mapUri);
            // If a geo handler resolves, a chooser opens. Otherwise the intent is retargeted to a
            // web maps link whose coordinates are joined without a space, and it opens only if
            // that link resolves too.
            ComponentName resolved = mapIntent.
                    resolveActivity(((PackageManager) storeInfo.m));
            if (resolved != null){
                ((MainActivity) storeInfo.j).startActivity(
                        Intent.createChooser(mapIntent, ((MainActivity) storeInfo.j).
                                getString(R.string.open_map_title)));
            }
            else{
                // Open in web browser
                Uri mapWebUri = Uri.parse(
                        "http://maps.google.com/maps?q="
                                + location.getLatitude() + "," + location.getLongitude());
                mapIntent.setData(mapWebUri);
                resolved = mapIntent.
                        resolveActivity(((PackageManager) storeInfo.m));
                if (resolved != null){
                    ((MainActivity) storeInfo.j).startActivity(
                            Intent.createChooser(mapIntent, ((MainActivity) storeInfo.j).
                                    getString(R.string.open_map_title)));
                }
            }
            // Runs after the map attempt whether or not any handler was found.
            this.adController.g();
        }
        else if (selectedItemId == R.id.share_button){
            // Open in share application
            g_2 storeInfo = this.storeInfo;
            // Sends the location as text
            String locationText = locationTracker.getLocationAndAddress();
            // Shares the tracker's combined location text through a chooser. If no app resolves,
            // nothing opens, but adController.g() still runs below.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, locationText);
            // Show share dialog if there is a compatible app
            if (shareIntent.resolveActivity(((PackageManager) storeInfo.m)) != null)
                ((MainActivity) storeInfo.j).startActivity(Intent.createChooser(
                        shareIntent, ((MainActivity) storeInfo.j).getString(
                                R.string.share_location_title)));
            this.adController.g();
        }
        else if (selectedItemId == R.id.copy_button){
            // Copy to clipboard
            this.adController.g();
            // The clipboard gets the same text from locationTracker.getLocationAndAddress() that the
            // share button sends.
            ClipData clip = ClipData.newPlainText(
                    getString(R.string.clip_label), locationTracker.getLocationAndAddress());
            // The copy branch calls adController.g() before the clip is built, unlike map and
            // share, which call it afterwards. The new clip replaces whatever was on the
            // clipboard.
            clipboard.setPrimaryClip(clip);
            // The short toast shows after every copy.
            Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
        }
    }
}
