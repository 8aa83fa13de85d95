// Stand-in for Play Billing's PendingPurchasesParams.
package r1;

public class i_2 {
    public i_2(int kind){
    }
}
