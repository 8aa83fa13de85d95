// Stand-in for Play Billing's check of each ProductDetailsParams.
package D0;

import java.util.function.Consumer;

public class z_2 implements Consumer<Object> {
    @Override
    public void accept(Object params){
        if (params == null){
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
