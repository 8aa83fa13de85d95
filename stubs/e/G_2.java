// Stand-in for AppCompat's ToolbarActionBar: the toolbar becomes the activity's platform action bar.
package e;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class G_2 extends z1.a_2 {
    public final Object k;

    public G_2(Toolbar toolbar, CharSequence title, v_2 windowCallback){
        toolbar.setTitle(title);
        ((Activity) toolbar.getContext()).setActionBar(toolbar);
        k = toolbar;
    }
}
