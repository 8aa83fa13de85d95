// Stand-in for AppCompat's action bar of the window decor.
package e;

public class L_2 extends z1.a_2 {
}
