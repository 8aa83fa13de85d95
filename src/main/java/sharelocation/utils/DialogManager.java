package sharelocation.utils;

import android.app.Activity;

/**
 * The activity whose dialogs MainActivity shows.
 */
public class DialogManager {
    /**
     * Public and unchecked; it is null until assigned.
     */
    public Activity j;
}
