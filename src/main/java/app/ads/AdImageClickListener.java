package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetWallpepar_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

/**
 * =====================================================================================
 * AD IMAGE CLICK LISTENER
 * =====================================================================================
 * Handles user clicks on a sponsored ad image.
 * On click, opens the ad's URL via Intent.
 * -------------------------------------------------------------------------------------
 * Ad URL is retrieved from global static list: SplashHomeActivity.fullScreenAds.
 */
public class AdImageClickListener implements View.OnClickListener {
    public final SetWallpepar_Activity activity;

    public AdImageClickListener(SetWallpepar_Activity setWallpepar_activity) {
        this.activity = setWallpepar_activity;
    }

    @Override
    public void onClick(View v) {
        // Always opens the first entry, so fullScreenAds must be non-empty or get(0) throws. The
        // URL is opened by whichever app handles it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SplashHomeActivity.fullScreenAds.get(0).playurl));
        // FLAG_ACTIVITY_NEW_TASK starts the handler in its own task rather than on top of this
        // screen.
        activity.startActivity(browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
