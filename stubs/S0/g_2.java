// Stand-in for the ads SDK's banner. There is no ad server: the banner is a plain band with a word.
package S0;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class g_2 extends TextView {
    public boolean paused;

    public g_2(Context context){
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x15, 0x65, 0xc0));
        setTextColor(Color.WHITE);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void c(){
        paused = true;
    }

    public void d(){
        paused = false;
    }

    public void destroy(){
        ((ViewGroup) getParent()).removeView(this);
    }
}
