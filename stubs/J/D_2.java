// Stand-in for AndroidX's ViewCompat.
package J;

import android.view.View;

public class D_2 {
    public static void u(View view, View.OnApplyWindowInsetsListener listener){
        view.setOnApplyWindowInsetsListener(listener);
    }
}
