/*
 * Closes the splash activity's full-screen dialog on tap, but only while it is showing, and leaves
 * the activity itself running.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashDialogDismissListener implements View.OnClickListener {

    public final SplashHomeActivity activity;

    public SplashDialogDismissListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing follows the dismissal here, so the splash activity stays open after the tap.
        if (activity.fullScreenDialog.isShowing() && activity.fullScreenDialog != null) {
            activity.fullScreenDialog.dismiss();
        }
    }
}
