// Stand-in for the mobile ads SDK's initialiser. There is no ad server: initialising only marks the
// SDK ready. starts counts the bindings of its settings manager.
package Y0;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fb;

public class M0_2 {
    /** The SDK's settings manager, reached by binder calls. */
    public static final class SettingsManager {
        public void v0(L0 listener) throws RemoteException{
        }

        public void f0(fb adapterCreator) throws RemoteException{
        }
    }

    private static final M0_2 INSTANCE = new M0_2();
    public final Object a = new Object();
    public final Object e = new Object();
    public boolean c;
    public boolean d;
    public final SettingsManager f = new SettingsManager();
    public final Object g = new Object();
    public int starts;

    public static M0_2 c(){
        return INSTANCE;
    }

    public void b(Context context){
        starts++;
    }

    public void a(){
        synchronized (a){
            d = true;
        }
    }
}
