package sharelocation.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

/** Other apps on the device, for the intents that the app starts. */
final class OtherApps {
    /** Lets some app handle the intent. */
    static void handle(Context context, Intent intent){
        // Without this entry Robolectric's package manager resolves no activity for the intent, so
        // resolveActivity and queryIntentActivities find no handler for it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.app";
        info.activityInfo.name = "some.app.Handler";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
