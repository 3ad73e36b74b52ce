/*
 * Runs once, after the unlock bar's first layout, when real widths are known. It stores the handle
 * offset and the bar offset on the bar, then moves the handle so its left margin equals the bar
 * offset.
 */
package app.lockscreen.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_UnlockBar;

public class UnlockBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ScreenLock_UnlockBar bar;

    public UnlockBarLayoutListener(ScreenLock_UnlockBar bar) {
        this.bar = bar;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so later layout passes do not reposition the handle.
        bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Handle offset is the handle width plus dpToPx(bar, 20), e.g. a 60 px handle and a 40 px
        // result give 100.
        ScreenLock_UnlockBar.setHandleOffset(bar, ScreenLock_UnlockBar.getHandleView(bar).getWidth() + ScreenLock_UnlockBar.dpToPx(bar, 20));
        // Centring offset, e.g. a 400 px wide view holding a 300 px bar gives (400 - 300) / 2 =
        // 50.
        ScreenLock_UnlockBar.setBarOffset(bar, (bar.getWidth() - ScreenLock_UnlockBar.getBarWidth(bar)) / 2);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ScreenLock_UnlockBar.getHandleView(bar).getLayoutParams();
        // Uses the same centring offset as the bar, so the handle starts where the centred bar
        // begins.
        params.setMargins((bar.getWidth() - ScreenLock_UnlockBar.getBarWidth(bar)) / 2, 0, 0, 0);
        ScreenLock_UnlockBar.getHandleView(bar).setLayoutParams(params);
    }
}
