// Stand-in for Play Billing's results: k the service is disconnected, f a developer error.
package D0;

public class C_2 {
    public static final h_2 k = new h_2(-1);
    public static final h_2 f = new h_2(5);
}
