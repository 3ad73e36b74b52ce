/*
 * Click handler that dismisses the splash activity's full-screen dialog and then starts
 * ExitActivity from that activity; the dialog field must already be set when the tap arrives.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.ExitActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class ExitDialogListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public ExitDialogListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fullScreenDialog.dismiss();
        activity.startActivity(new Intent(activity, ExitActivity.class));
    }
}
