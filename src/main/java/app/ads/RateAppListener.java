/*
 * Click handler that opens the playurl of the first entry in SplashHomeActivity.fullScreenAds as a
 * new task; the list must hold at least one entry, or get(0) throws.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class RateAppListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public RateAppListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashHomeActivity.fullScreenAds.get(0).playurl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
