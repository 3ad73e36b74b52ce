/*
 * Full-screen ad callback for a click that leads to C_Activity. Whether the interstitial is
 * dismissed or fails to show, the activity held by the click listener opens C_Activity, so the
 * move goes ahead in both cases.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import rennetec.iphonelauncher.ilauncher.phonelauncher.C_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;

public class OpenCActivityAdCallback extends FullScreenContentCallback {
    public final ActivityLaunchClickListener holder;

    public OpenCActivityAdCallback(ActivityLaunchClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed.
        Log.d("MMM", "The ad was dismissed.");
        // An interstitial can be shown only once, so after dismissal the app-wide ad and request
        // are cleared and a new load is started before continuing.
        New_iLauncher_App.instance.interstitialAd = null;
        New_iLauncher_App.instance.adRequest = null;
        New_iLauncher_App.instance.loadInterstitialAd();
        holder.activity.startActivity(new Intent(holder.activity, C_Activity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad failed to show.
        Log.d("MMM", "The ad failed to show.");
        holder.activity.startActivity(new Intent(holder.activity, C_Activity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown.
        Log.d("MMM", "The ad was shown.");
    }
}
