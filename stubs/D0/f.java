// Stand-in for Play Billing's BillingFlowParams.
package D0;

public class f {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
