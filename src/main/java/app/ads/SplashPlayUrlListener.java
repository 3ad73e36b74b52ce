/*
 * Click handler that opens the playurl of the first entry in the splash activity's static
 * fullScreenAds list, using a VIEW intent in a new task.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashPlayUrlListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashPlayUrlListener(SplashHomeActivity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // The list must hold at least one entry, since get(0) throws on an empty list.
        activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(SplashHomeActivity.fullScreenAds.get(0).playurl))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
