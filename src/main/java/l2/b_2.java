package l2;

import android.content.Context;

/**
 * The store the app was installed from, as MainActivity maps the installer.
 */
public class b_2 {
    /** 2 for Amazon's store, 1 for Google Play (also for any other installer, or none). */
    public static int w(Context context){
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null or any other installer name gives 1.
        return "com.amazon.venezia".equals(installer) ? 2 : 1;
    }

    /** Whether this install has no Google Play billing. */
    public static boolean A(Context context){
        return w(context) != 1;
    }
}
