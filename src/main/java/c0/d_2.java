package c0;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the view by the system bars' insets, so that its content stays clear of them.
 */
public class d_2 implements View.OnApplyWindowInsetsListener {
    public d_2(int kind){
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets){
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
