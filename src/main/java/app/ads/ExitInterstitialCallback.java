/*
 * Full-screen callback that moves the splash activity on to ExitActivity once its interstitial is
 * dismissed, first resetting and reloading the app-wide interstitial. If the ad cannot be shown,
 * control passes back to the activity's showAdThenExit.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import rennetec.iphonelauncher.ilauncher.phonelauncher.ExitActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class ExitInterstitialCallback extends FullScreenContentCallback {
    public final SplashHomeActivity activity;

    public ExitInterstitialCallback(SplashHomeActivity act) { this.activity = act; }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("MMM", "The ad was dismissed.");
        // Both shared fields on the application instance are cleared before loadInterstitialAd
        // runs, since a shown interstitial cannot be shown a second time.
        New_iLauncher_App.instance.interstitialAd = null;
        New_iLauncher_App.instance.adRequest = null;
        New_iLauncher_App.instance.loadInterstitialAd();
        activity.startActivity(new Intent(activity, ExitActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("MMM", "The ad failed to show.");
        // No navigation happens here; the activity's showAdThenExit decides what follows.
        activity.showAdThenExit();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("MMM", "The ad was shown.");
    }
}
