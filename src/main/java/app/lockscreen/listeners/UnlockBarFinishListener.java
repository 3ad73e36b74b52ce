/*
 * Finishes the lock screen activity when the unlock bar reports a completed unlock; closing the
 * screen is the only thing onUnlocked does.
 */
package app.lockscreen.listeners;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_LockScreenActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_UnlockBar;

public class UnlockBarFinishListener implements ScreenLock_UnlockBar.OnUnlockListener {

    public final ScreenLock_LockScreenActivity activity;

    public UnlockBarFinishListener(ScreenLock_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlocked() {
        activity.finish();
    }
}
