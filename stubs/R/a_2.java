// Stand-in for Play Billing's ProductDetailsParams builder: j the product's details, k its offer token.
package R;

public class a_2 {
    public Object j;
    public Object k;

    public a_2(int kind, boolean unused){
    }
}
