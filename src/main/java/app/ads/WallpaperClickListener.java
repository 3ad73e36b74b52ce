/*
 * Click handler on the settings screen that opens the wallpaper activity with an explicit intent.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetWallpepar_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity;

public class WallpaperClickListener implements View.OnClickListener {

    /**
     * Used both as the context for the intent and to start it.
     */
    public final SettingActivity settingsActivity;

    public WallpaperClickListener(SettingActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.startActivity(new Intent(settingsActivity, SetWallpepar_Activity.class));
    }
}
