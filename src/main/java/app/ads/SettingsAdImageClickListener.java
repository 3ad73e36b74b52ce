/*
 * Click handler that opens the link of the first full-screen ad held in the splash screen's static
 * list.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SettingsAdImageClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingsAdImageClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list must hold at least one entry when the click arrives; an empty list makes get(0)
        // throw.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashHomeActivity.fullScreenAds.get(0).playurl))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
