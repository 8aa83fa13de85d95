package q2;

import D0.d_2;
import D0.h_2;

import com.google.android.gms.internal.ads.jo;

import java.util.List;

/**
 * Listens to the billing connection of the billing manager and to its purchase queries.
 */
public class b_2 implements d_2.StateListener, d_2.PurchasesListener {
    private final jo billingManager;

    public b_2(jo billingManager){
        this.billingManager = billingManager;
    }

    /** The connection is set up. */
    @Override
    public void a(h_2 result){
        // Any non-zero code skips the product and purchase queries.
        if (result.a == 0){
            billingManager.connected();
        }
    }

    /** The connection was lost: it is tried again after the retry delay. */
    @Override
    public void b(){
        // Each loss posts again after i ms; with i at 5000, BillingTest sees no connection at 4999
        // ms and one at 5000 ms.
        billingManager.o.postDelayed(() -> billingManager.m.f(this), billingManager.i);
    }

    @Override
    public void d(h_2 result, List<d_2.Purchase> purchases){
        billingManager.handlePurchases(result, purchases);
    }
}
