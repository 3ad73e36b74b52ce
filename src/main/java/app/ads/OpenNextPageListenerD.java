package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.D_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

/**
 * =====================================================================================
 * OPEN NEXT PAGE LISTENER (D_Activity)
 * =====================================================================================
 * Click listener that opens SplashHomeActivity from D_Activity.
 * If an interstitial ad can be shown, the screen is opened once the ad
 * is dismissed or fails to show.
 */
public class OpenNextPageListenerD implements View.OnClickListener {
    // Reference of D_Activity used to handle navigation
    public final D_Activity activity;

    /**
     * Constructor to bind the listener to D_Activity instance.
     *
     * @param activity Instance of D_Activity
     */
    public OpenNextPageListenerD(D_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        // When showInterstitialAd returns false, the splash screen opens immediately. Otherwise
        // navigation waits for OpenSplashHomeAdCallback.
        if (!New_iLauncher_App.instance.showInterstitialAd(activity)) {

            activity.startActivity(new Intent(activity, SplashHomeActivity.class));
        } else {
            // This runs only after showInterstitialAd returned true, and it relies on
            // interstitialAd being non-null at that point.
            New_iLauncher_App.instance.interstitialAd.setFullScreenContentCallback(new OpenSplashHomeAdCallback(this));
        }
    }
}
