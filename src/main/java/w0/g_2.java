package w0;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import sharelocation.utils.IntentManager;

/**
 * Store info that MainActivity fills in onCreate: j the activity, k the package name, l the store
 * name, m the package manager.
 */
public class g_2 implements IntentManager {
    public Activity j;
    public String k;
    public String l;
    public PackageManager m;

    public g_2(int kind, boolean unused){
    }

    @Override
    public void startLocationIntent(){
        // Started from j, so j must be set before the tracker calls this; LocationTest expects
        // this action when providers are off.
        j.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
