package sharelocation.utils;

/**
 * Opens the screens of the system that the location tracker sends the user to.
 */
public interface IntentManager {
    /**
     * g_2 opens the system's location source settings here.
     */
    void startLocationIntent();
}
