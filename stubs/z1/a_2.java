// Stand-in for AppCompat's ActionBar.
package z1;

public abstract class a_2 {
    /** Releases the action bar before it is replaced; the platform's needs nothing. */
    public void B(){
    }
}
