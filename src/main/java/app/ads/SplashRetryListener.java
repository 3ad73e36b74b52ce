/*
 * Click handler whose only work is to call the splash activity's openMarket.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashRetryListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashRetryListener(SplashHomeActivity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        activity.openMarket();
    }
}
