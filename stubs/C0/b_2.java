// Stand-in for Play Billing's time-out of a purchases query: the listener gets the time-out result.
package C0;

import D0.d_2;
import D0.h_2;

import com.google.android.gms.internal.play_billing.Q_2;

public class b_2 implements Runnable {
    private final d_2.PurchasesListener listener;

    public b_2(d_2 client, d_2.PurchasesListener listener, int kind, boolean unused){
        this.listener = listener;
    }

    @Override
    public void run(){
        listener.d(new h_2(-3), Q_2.m);
    }
}
