// Stand-in for Play Billing's purchases query: reads the store and answers on the main thread.
package D0;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class o_2 implements Callable<Void> {
    private final d_2 client;
    private final d_2.PurchasesListener listener;

    public o_2(d_2 client, d_2.PurchasesListener listener){
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call(){
        ArrayList<d_2.Purchase> purchases = new ArrayList<>(client.purchases);
        client.u().post(() -> listener.d(new h_2(0), purchases));
        return null;
    }
}
