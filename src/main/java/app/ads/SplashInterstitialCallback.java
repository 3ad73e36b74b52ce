/*
 * Full-screen callback that moves the splash activity on to New_iLauncher_First_Activity once its
 * interstitial is dismissed, first resetting and reloading the app-wide interstitial. If the ad
 * cannot be shown, control passes back to the activity's showAdThenMain.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashInterstitialCallback extends FullScreenContentCallback {
    public final SplashHomeActivity activity;

    public SplashInterstitialCallback(SplashHomeActivity act) { this.activity = act; }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("MMM", "The ad was dismissed.");
        // The application-wide ad and request are cleared before loadInterstitialAd runs, because
        // an interstitial that has been shown cannot be shown again.
        New_iLauncher_App.instance.interstitialAd = null;
        New_iLauncher_App.instance.adRequest = null;
        New_iLauncher_App.instance.loadInterstitialAd();
        activity.startActivity(new Intent(activity, New_iLauncher_First_Activity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("MMM", "The ad failed to show.");
        // Navigation on failure is left to showAdThenMain rather than started here.
        activity.showAdThenMain();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("MMM", "The ad was shown.");
    }
}
