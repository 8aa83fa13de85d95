// Stand-in for the ads SDK's flags: hb asks for initialisation on a background thread (off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class e8 {
    public static final Z7 hb = new Z7(false);

    public static void a(Context context){
    }

    public Object a(Z7 flag){
        return flag.value;
    }
}
