// Stand-in for AndroidX AppCompatActivity: a platform Activity with the members MainActivity uses.
package e;

import android.app.Activity;
import android.os.Bundle;

import b1.H_2;

import java.util.ArrayList;
import java.util.List;

public class h_2 extends Activity {
    /** The saved-state registry controller; k is its registry. */
    public static final class SavedState {
        public final Object k = new H_2();
    }

    public final SavedState m = new SavedState();
    private final List<Runnable> contextListeners = new ArrayList<>();
    private z_2 delegate;

    /** Adds a listener that runs once the activity has its context, at the start of onCreate. */
    public final void r(Runnable listener){
        // A listener added after onCreate never runs here, unlike AndroidX, which runs it at once
        // when the context is already available.
        contextListeners.add(listener);
    }

    public Object u(){
        if (delegate == null){
            delegate = new z_2();
            delegate.r = this;
        }
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        for (Runnable listener : contextListeners){
            listener.run();
        }
        super.onCreate(savedInstanceState);
    }
}
