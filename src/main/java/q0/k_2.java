package q0;

import android.content.SharedPreferences;

/**
 * Settings of the app, kept in i.
 */
public class k_2 {
    private static final String ADS_REMOVED = "ads_removed";
    public SharedPreferences i;

    /** Whether ads were removed, that is, the remove-ads product was bought. */
    public boolean a(){
        // False until markAdsRemoved runs; clearing the preferences brings the ads back.
        return i.getBoolean(ADS_REMOVED, false);
    }

    public void markAdsRemoved(){
        i.edit().putBoolean(ADS_REMOVED, true).apply();
    }
}
