// Stand-in for Play Billing's empty purchase list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public class Q_2 {
    public static final List m = Collections.emptyList();
}
