/*
 * Closes the splash activity's full-screen dialog if it is showing, then always continues the
 * activity's exit path by calling proceedToExit.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashDismissClickListener implements View.OnClickListener {

    public final SplashHomeActivity activity;

    public SplashDismissClickListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // First dismiss the dialog with the click
        if (activity.fullScreenDialog.isShowing() && activity.fullScreenDialog != null) {
            activity.fullScreenDialog.dismiss();
        }
        // Runs whether or not the dialog was showing, so every tap leads to the exit step.
        activity.proceedToExit();
    }
}
