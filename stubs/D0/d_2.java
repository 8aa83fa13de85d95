// Stand-in for the Play Billing client. There is no store here: the client connects at once to a
// local store that answers unpaid. A purchase is there only when a caller puts it there with buy(),
// as a test does. Answers reach the listeners on the main thread.
package D0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.Consumer;

public class d_2 {
    public interface StateListener {
        void a(h_2 result);

        void b();
    }

    public interface PurchasesListener {
        void d(h_2 result, List<Purchase> purchases);
    }

    public static final class Purchase {
        public final String product;
        public boolean acknowledged;

        Purchase(String product){
            this.product = product;
        }
    }

    public final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private final PurchasesListener updatesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private StateListener stateListener;
    /** The params of the last purchase flow launched. */
    public D0.f launched;
    private boolean ready;

    public d_2(r1.i_2 pendingPurchasesParams, Context context, PurchasesListener updatesListener){
        this.updatesListener = updatesListener;
    }

    public d_2(r1.i_2 pendingPurchasesParams, Context context){
        this(pendingPurchasesParams, context, null);
    }

    /** Starts the connection. */
    public void f(StateListener listener){
        stateListener = listener;
        ready = true;
        handler.post(() -> listener.a(new h_2(0)));
    }

    /** The store ends the connection on its side, as a lost service does. */
    public void disconnect(){
        ready = false;
        handler.post(stateListener::b);
    }

    public boolean c(){
        return ready;
    }

    public void w(int reason, int operation, h_2 result){
        Log.d("BillingClient", "operation " + operation + " failed (" + reason + "): " + result.a);
    }

    /** Runs the task on the executor, or returns null when it cannot be scheduled. */
    public static Future<?> g(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler,
                              ExecutorService executor){
        try{
            Future<?> future = executor.submit(task);
            handler.postDelayed(() -> {
                if (future.cancel(true)){
                    onTimeout.run();
                }
            }, timeoutMillis);
            return future;
        } catch (RejectedExecutionException e){
            return null;
        }
    }

    public Handler u(){
        return handler;
    }

    public ExecutorService k(){
        return executor;
    }

    public h_2 h(){
        return C_2.k;
    }

    public void queryPurchases(PurchasesListener listener){
        g(new o_2(this, listener), 30000L, new C0.b_2(this, listener, 1, false), handler, executor);
    }

    public void queryProductDetails(String product, Consumer<List<j_2>> listener){
        List<j_2> details = new ArrayList<>();
        // Any product id gets details here, unlike Play Billing, which answers only for products
        // set up in the store.
        details.add(new j_2(product));
        handler.post(() -> listener.accept(details));
    }

    /** Launches the purchase flow; this store answers unpaid: the user cancelled. */
    public h_2 d(Activity activity, D0.f params){
        launched = params;
        handler.post(() -> updatesListener.d(new h_2(1), null));
        return new h_2(0);
    }

    /** Puts a purchase of the product in the store, as a completed purchase flow does. */
    public void buy(String product){
        purchases.add(new Purchase(product));
        handler.post(() -> updatesListener.d(new h_2(0), new ArrayList<>(purchases)));
    }

    public void acknowledge(Purchase purchase){
        // Sets the flag at once with no callback, unlike Play Billing, which acknowledges
        // asynchronously and answers a listener.
        purchase.acknowledged = true;
    }

    /** Ends the connection. */
    public void b(){
        ready = false;
        executor.shutdown();
    }
}
