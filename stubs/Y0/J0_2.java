// Stand-in for an ads SDK helper that MainActivity builds with the context; it does nothing here.
package Y0;

import android.content.Context;

public class J0_2 {
    public J0_2(Context context){
    }
}
