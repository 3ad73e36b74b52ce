package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.D_Activity;

/**
 * =====================================================================================
 * OPEN PREVIOUS PAGE LISTENER (D_Activity)
 * =====================================================================================
 * Click listener that performs the back navigation of D_Activity.
 */
public class OpenPreviousPageListenerD implements View.OnClickListener {
    // Reference of D_Activity used to handle navigation
    public final D_Activity activity;

    /**
     * Constructor to bind the listener to D_Activity instance.
     *
     * @param activity Instance of D_Activity
     */
    public OpenPreviousPageListenerD(D_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Behaves the same as the system back key, including any onBackPressed override in
        // D_Activity.
        activity.onBackPressed();
    }
}
