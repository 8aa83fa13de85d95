// Stand-in for Play Billing's ProductDetailsParams.
package D0;

public class e_2 {
    public final j_2 a;

    public e_2(R.a_2 builder){
        a = (j_2) builder.j;
    }
}
