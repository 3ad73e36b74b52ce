/*
 * When the start view is clicked, hands control to the splash screen's proceedToMain, which leaves
 * the splash for the main screen.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashStartClickListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashStartClickListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.proceedToMain();
    }
}
