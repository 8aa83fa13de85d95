// Stand-in for Play Billing's BillingResult; a is the response code (0 OK, 1 user cancelled).
package D0;

public class h_2 {
    public final int a;

    public h_2(int responseCode){
        a = responseCode;
    }
}
