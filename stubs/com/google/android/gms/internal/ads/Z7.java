// Stand-in for an ads SDK flag, with its value.
package com.google.android.gms.internal.ads;

public class Z7 {
    public final Object value;

    public Z7(Object value){
        this.value = value;
    }
}
