// Stand-in for AppCompat's AlertController.AlertParams; i is the dialog's view.
package e;

import android.view.View;

public class b_2 {
    public View i;
}
