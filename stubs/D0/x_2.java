// Stand-in for the other kind of Play Billing client; here it is the same client.
package D0;

import android.content.Context;

public class x_2 extends d_2 {
    public x_2(r1.i_2 pendingPurchasesParams, Context context, PurchasesListener updatesListener){
        super(pendingPurchasesParams, context, updatesListener);
    }

    public x_2(r1.i_2 pendingPurchasesParams, Context context){
        super(pendingPurchasesParams, context);
    }
}
