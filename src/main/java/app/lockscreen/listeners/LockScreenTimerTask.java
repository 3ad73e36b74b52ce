/*
 * A Timer callback for the lock screen that runs on the Timer's background thread and passes each
 * tick to the UI thread through LockScreenTimerRunnable.
 */
package app.lockscreen.listeners;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_LockScreenActivity;

import java.util.TimerTask;

public class LockScreenTimerTask extends TimerTask {

    public final ScreenLock_LockScreenActivity activity;

    public LockScreenTimerTask(ScreenLock_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Views may only be touched on the main thread, so the tick work is posted there instead
        // of running here.
        activity.runOnUiThread(new LockScreenTimerRunnable(this));
    }
}
