// Stand-in for AppCompat's context-available listener: it makes the activity's delegate.
package e;

public class g_2 implements Runnable {
    private final h_2 activity;

    public g_2(h_2 activity){
        this.activity = activity;
    }

    @Override
    public void run(){
        activity.u();
    }
}
