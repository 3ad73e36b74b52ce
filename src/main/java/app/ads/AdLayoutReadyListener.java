package app.ads;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetWallpepar_Activity;

/**
 * =====================================================================================
 * AD LAYOUT READY LISTENER
 * =====================================================================================
 * Global layout listener for the wallpaper screen layout that removes itself
 * after the first layout pass.
 */
public class AdLayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RelativeLayout layout;

    public AdLayoutReadyListener(SetWallpepar_Activity setWallpepar_activity, RelativeLayout layout) {
        // Only the layout is kept, because it is all that is needed to unregister later.
        this.layout = layout;
    }

    /**
     * Unregisters on its first callback, so each registration runs at most once.
     */
    @Override
    public void onGlobalLayout() {
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
