/*
 * Opens the play address of the first entry in the shared fullScreenAds list with a view intent in
 * a new task. The list must hold at least one entry; on an empty list get(0) throws.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SettingsDownloadClickListener implements View.OnClickListener {

    public final rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity activity;

    public SettingsDownloadClickListener(rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashHomeActivity.fullScreenAds.get(0).playurl))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
