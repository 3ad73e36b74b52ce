/*
 * OpenNextPageListenerD sets this as the interstitial's content callback. Whether the ad is
 * dismissed or fails to show, it opens SplashHomeActivity from the owner's D_Activity, so
 * navigation still happens without the ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Intent;
import android.util.Log;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class OpenSplashHomeAdCallback extends FullScreenContentCallback {
    public final OpenNextPageListenerD owner;

    public OpenSplashHomeAdCallback(OpenNextPageListenerD owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Ad dismissed when fullscreen content is dismissed.
        Log.d("MMM", "The ad was dismissed.");

        // Only dismissal clears the shared ad and its request and starts a new load. The failure
        // path keeps the existing ad object.
        New_iLauncher_App.instance.interstitialAd = null;
        New_iLauncher_App.instance.adRequest = null;
        New_iLauncher_App.instance.loadInterstitialAd();

        owner.activity.startActivity(new Intent(owner.activity, SplashHomeActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Ad failed to display.
        Log.d("MMM", "The ad failed to show.");

        owner.activity.startActivity(new Intent(owner.activity, SplashHomeActivity.class));
    }

    /**
     * Showing the ad only logs; navigation waits for dismissal.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Ad showed fullscreen content.
        Log.d("MMM", "The ad was shown.");
    }
}
