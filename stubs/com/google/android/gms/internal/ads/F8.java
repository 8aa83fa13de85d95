// Stand-in for the ads SDK's feature switches, both off here.
package com.google.android.gms.internal.ads;

public class F8 {
    public static final F8 a = new F8();
    public static final F8 b = new F8();

    public Object s(){
        return false;
    }
}
