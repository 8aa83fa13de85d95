// Stand-in for AppCompat's window callback wrapper; j is the action bar's menu callback.
package e;

public class v_2 {
    public Object j;
}
