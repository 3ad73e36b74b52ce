/*
 * Same flow as InterstitialIntentCallback: on a show failure the stored intent is started and the
 * activity finished; on dismissal the app instance's interstitial ad and ad request are set to
 * null, loadInterstitialAd is called, and then the intent is started and the activity finished.
 * The shown callback only logs.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;

public class InterstitialIntentCallbackAlt extends FullScreenContentCallback {

    /**
     * Screen to open once the ad is no longer in the way.
     */
    public final Intent intent;
    public final Activity activity;

    public InterstitialIntentCallbackAlt(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("MMM", "The ad failed to show.");
        activity.startActivity(intent);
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
        activity.startActivity(intent);
        activity.finish();
    }
}
