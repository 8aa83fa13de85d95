package z0;

import android.app.Activity;

/**
 * The activity whose dialogs MainActivity shows.
 */
public class f {
    public Activity j;

    public f(int kind, boolean unused){
    }
}
