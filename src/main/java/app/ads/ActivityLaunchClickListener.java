package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.B_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.C_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;

public class ActivityLaunchClickListener implements View.OnClickListener {
    public final B_Activity activity;

    public ActivityLaunchClickListener(B_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If no interstitial is shown, C_Activity opens at once. Otherwise this listener is handed
        // to an OpenCActivityAdCallback set on the shared interstitial.
        if (!New_iLauncher_App.instance.showInterstitialAd(activity)) {
            activity.startActivity(new Intent(activity, C_Activity.class));
        } else {
            New_iLauncher_App.instance.interstitialAd.setFullScreenContentCallback(new OpenCActivityAdCallback(this));
        }
    }
}
