/*
 * Moves the unlock bar's handle during an animation: on each frame the animated integer becomes
 * the handle's left margin and the handle is laid out again, so it slides across the bar.
 */
package app.lockscreen.listeners;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_UnlockBar;

public class UnlockBarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ScreenLock_UnlockBar bar;
    public final RelativeLayout.LayoutParams params;

    public UnlockBarAnimatorUpdateListener(ScreenLock_UnlockBar bar, RelativeLayout.LayoutParams params) {
        this.bar = bar;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ofInt does; any other value type makes this
        // cast throw.
        params.leftMargin = (Integer) animation.getAnimatedValue();
        // Changing the margin has no visible effect until a new layout pass is requested.
        ScreenLock_UnlockBar.getHandleView(bar).requestLayout();
    }
}
