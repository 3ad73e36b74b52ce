package app.ads;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

/**
 * =====================================================================================
 * MAIN ACTIVITY LISTENER
 * =====================================================================================
 * Listener bound to the main launcher activity.
 * =====================================================================================
 */
public class MainActivityListener {

    /**
     * Stores the activity only. This class adds no methods of its own beyond those it inherits.
     */
    public final New_iLauncher_MainActivity activity;

    /**
     * Creates listener and binds main activity context.
     */
    public MainActivityListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

}
