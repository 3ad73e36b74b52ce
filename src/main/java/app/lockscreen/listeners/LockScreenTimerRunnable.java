/*
 * The UI-thread half of the lock screen timer: each posted instance calls the static
 * handleTimerTick with the activity held by its originating LockScreenTimerTask.
 */
package app.lockscreen.listeners;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_LockScreenActivity;

public class LockScreenTimerRunnable implements Runnable {

    public final LockScreenTimerTask task;

    public LockScreenTimerRunnable(LockScreenTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ScreenLock_LockScreenActivity.handleTimerTick(task.activity);
    }
}
