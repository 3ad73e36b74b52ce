/*
 * Full-screen content callback for an interstitial ad that closes the given activity once the ad
 * is over. If the ad fails to show, the activity is finished at once; when it is dismissed, the
 * shared app instance's ad and request are set to null and loadInterstitialAd is called before
 * finishing. Showing the ad only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;

public class InterstitialFinishCallback extends FullScreenContentCallback {

    public final Activity activity;

    public InterstitialFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("MMM", "The ad failed to show.");
        activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("MMM", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("MMM", "The ad was dismissed.");

        New_iLauncher_App.instance.interstitialAd = null;
        New_iLauncher_App.instance.adRequest = null;
        New_iLauncher_App.instance.loadInterstitialAd();
        activity.finish();
    }
}
