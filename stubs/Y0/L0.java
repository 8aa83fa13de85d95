// Stand-in for the ads SDK's initialisation listener.
package Y0;

public class L0 {
    public L0(int kind, M0_2 initializer){
    }
}
