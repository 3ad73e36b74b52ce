package app.ads;

import rennetec.iphonelauncher.ilauncher.phonelauncher.ExitActivity;

/**
 * =====================================================================================
 * EXIT DELAY RUNNABLE
 * =====================================================================================
 * A simple Runnable task that closes {@link ExitActivity} together with
 * the activities below it in the same task.
 * -------------------------------------------------------------------------------------
 */
public class ExitDelayRunnable implements Runnable {

    public final ExitActivity activity;

    public ExitDelayRunnable(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void run() {
        // Finish the current activity and all its parents
        activity.finish();
        // finishAffinity also closes the activities below this one in the same task, whereas
        // finish alone closes only this activity.
        activity.finishAffinity();
    }
}
