/*
 * Opens the play URL of the splash screen's full-screen ad with a VIEW intent, so whichever app
 * handles the link shows it. FLAG_ACTIVITY_NEW_TASK starts that screen in a new task.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashPlayStoreClickListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashPlayStoreClickListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the first entry of fullScreenAds is used.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashHomeActivity.fullScreenAds.get(0).playurl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
