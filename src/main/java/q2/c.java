package q2;

import D0.d_2;
import D0.h_2;

import com.google.android.gms.internal.ads.jo;

import java.util.List;

/**
 * Hands the purchases of the purchase flow to the billing manager.
 */
public class c implements d_2.PurchasesListener {
    private final jo billingManager;

    public c(jo billingManager){
        this.billingManager = billingManager;
    }

    @Override
    public void d(h_2 result, List<d_2.Purchase> purchases){
        // Same path as the purchase queries, so a new purchase and a restored one are handled
        // alike.
        billingManager.handlePurchases(result, purchases);
    }
}
