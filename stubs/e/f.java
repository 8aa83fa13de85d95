// Stand-in for AppCompat's saved-state provider of its delegate, which has no state to save here.
package e;

public class f {
    public f(h_2 activity){
    }
}
