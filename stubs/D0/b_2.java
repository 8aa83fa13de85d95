// Stand-in for the Play Billing client's builder: c is the purchases listener, b the pending
// purchases params.
package D0;

import android.content.Context;

public class b_2 {
    public Object b;
    public Object c;

    public b_2(Context context){
    }

    /** Whether to build the other kind of client; this stand-in has one kind. */
    public boolean a(){
        return false;
    }
}
