// Stand-in for AndroidX's WindowCompat.
package J;

import android.view.Window;

public class X_2 {
    public static void a(Window window, boolean decorFitsSystemWindows){
        // There is no fallback below API 30, unlike WindowCompat.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
