/*
 * Opens the main screen from the launcher intent with native graphics and checks its starting
 * state. Every reading shows "--", the three action buttons stay disabled until a fix arrives, and
 * the toolbar menu has six items. It also saves a picture of the drawn screen and checks that
 * system-bar insets become padding on the content.
 */
package sharelocation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.view.Menu;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;
import android.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import sharelocation.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    @Test
    public void launcherStartsTheMainScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Taking the intent from the package manager checks that the launcher entry leads to
        // MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        for (int id : new int[]{R.id.horizontal_accuracy, R.id.speed, R.id.raw_coords, R.id.heading}){
            assertEquals("--", ((TextView) activity.findViewById(id)).getText().toString());
        }
        for (int id : new int[]{R.id.copy_button, R.id.map_button, R.id.share_button}){
            assertFalse(activity.findViewById(id).isEnabled());
        }
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertEquals(6, menu.size());

        View screen = activity.getWindow().getDecorView();
        // The decor view must already have a size from setup, or the bitmap cannot be created.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(picture));
        // The target directory must exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target/main-screen.png"))){
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        View content = activity.findViewById(R.id.content_coordinator_layout);
        // Insets.of takes left, top, right and bottom, so 63 is the top inset and 42 the bottom
        // one; both are expected back as padding, the way SystemBarsInsetsListener sets it.
        content.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 63, 0, 42)).build());
        assertEquals("content stays below the status bar", 63, content.getPaddingTop());
        assertEquals(42, content.getPaddingBottom());
    }
}
