// Stand-in for AppCompat's AlertDialog.Builder: builds the platform's AlertDialog.
package D0;

import android.app.AlertDialog;
import android.content.Context;

public class t_2 {
    private final Context context;
    public final Object k = new e.b_2();

    public t_2(Context context){
        this.context = context;
    }

    public AlertDialog e(){
        // Only the view is applied, unlike AppCompat's builder, which applies all its params.
        return new AlertDialog.Builder(context).setView(((e.b_2) k).i).create();
    }
}
