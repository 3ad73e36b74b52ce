/*
 * Click handler that closes the splash activity's full-screen dialog and then starts
 * New_iLauncher_First_Activity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashSkipDialogListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashSkipDialogListener(SplashHomeActivity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before navigating. The splash activity is not finished here.
        activity.fullScreenDialog.dismiss();
        activity.startActivity(new Intent(activity, New_iLauncher_First_Activity.class));
    }
}
