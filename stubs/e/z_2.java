// Stand-in for AppCompat's activity delegate: the action bar is the platform's, set on the activity.
package e;

import android.app.Activity;
import android.view.Window;

public class z_2 {
    public Object r;
    public v_2 u = new v_2();
    public z1.a_2 w;
    public Object x;
    public CharSequence y;

    /** Makes the window's own action bar, where the theme gives the window one. */
    public void B(){
        if (w == null && ((Activity) r).getWindow().hasFeature(Window.FEATURE_ACTION_BAR)){
            w = new L_2();
        }
    }

    public void b(){
        ((Activity) r).invalidateOptionsMenu();
    }
}
