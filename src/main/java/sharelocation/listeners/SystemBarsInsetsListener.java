package sharelocation.listeners;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the view by the system bars' insets, so that its content stays clear of them.
 */
public class SystemBarsInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets){
        //noinspection deprecation: the system bars' insets on every version the app runs on
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        // Returned unconsumed, so children still receive the same insets; MainScreenTest checks 63
        // top and 42 bottom.
        return insets;
    }
}
