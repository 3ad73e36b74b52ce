/*
 * Runs once. On the first global layout pass it unregisters itself from the layout's view tree
 * observer, so later layout passes no longer call it.
 */
package app.ads;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RelativeLayout layout;

    public SplashLayoutListener(SplashHomeActivity activity, RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        int sdkInt = Build.VERSION.SDK_INT;
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
