/*
 * Receives the result of an interstitial ad load and records it on the application object's
 * interstitialAd field. A loaded ad is stored there, while a failure logs the error message and
 * sets the field to null.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final New_iLauncher_App app;

    public AdLoadCallback(New_iLauncher_App app) {
        this.app = app;
    }

    // keeps the loaded ad on the application
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.app.interstitialAd = ad;
        Log.i("MMM", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("MMM", loadAdError.getMessage());
        // Clearing the field here also drops any ad stored earlier, so readers of the field see
        // null after a failed load.
        this.app.interstitialAd = null;
    }
}
