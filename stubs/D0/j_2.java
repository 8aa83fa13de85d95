// Stand-in for Play Billing's ProductDetails of a one-time product: it has no offer (a) and no
// subscription offers (h).
package D0;

public class j_2 {
    public static final class Offer {
        public String a;
    }

    public final String c;
    public Object h;

    public j_2(String productId){
        c = productId;
    }

    public Offer a(){
        return null;
    }

    public String d(){
        return c;
    }
}
