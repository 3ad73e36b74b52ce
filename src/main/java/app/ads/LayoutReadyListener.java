package app.ads;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

/**
 * =====================================================================================
 * LAYOUT READY LISTENER
 * =====================================================================================
 * Global layout listener for the splash screen root layout that removes itself
 * after the first layout pass.
 * =====================================================================================
 */
public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RelativeLayout rootLayout;

    /**
     * Constructor to attach listener instance to the root layout.
     *
     * @param splashHomeActivity Instance of the launcher splash screen activity
     * @param rootLayout         The root layout being observed
     */
    public LayoutReadyListener(SplashHomeActivity splashHomeActivity, RelativeLayout rootLayout) {
        // Only the root layout is kept, because it is all that is needed to unregister later.
        this.rootLayout = rootLayout;
    }

    /**
     * Removes itself on the first callback, so each registration runs at most once. It must be
     * registered on rootLayout's tree observer for the removal to take effect.
     */
    @Override
    public void onGlobalLayout() {
        // ------------------------------------------------------------
        // REMOVE OBSERVER AFTER FIRST RUN
        // ------------------------------------------------------------
        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
