// Stand-in for AndroidX's SavedStateRegistry: providers registered by key.
package b1;

import java.util.HashMap;
import java.util.Map;

public class H_2 {
    private final Map<String, Object> providers = new HashMap<>();

    public void e(String key, Object provider){
        if (providers.putIfAbsent(key, provider) != null){
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }
}
