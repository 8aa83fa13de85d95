// Stand-in for Play Billing's immutable list copy.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;
import java.util.List;

public class B_2 {
    public static List l(Collection items){
        return List.copyOf(items);
    }
}
