// Stand-in for the ads SDK's client singleton; c reads its flags.
package Y0;

import com.google.android.gms.internal.ads.e8;

public class s_2 {
    public static final s_2 d = new s_2();
    public final e8 c = new e8();
}
