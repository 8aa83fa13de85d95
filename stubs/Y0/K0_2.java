// Stand-in for the ads SDK's initialisation task.
package Y0;

public class K0_2 implements Runnable {
    private final M0_2 initializer;

    public K0_2(M0_2 initializer, int kind){
        this.initializer = initializer;
    }

    @Override
    public void run(){
        initializer.a();
    }
}
