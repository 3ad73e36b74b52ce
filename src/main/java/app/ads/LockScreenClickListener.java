/*
 * Click handler on the settings screen that starts the screen lock activity with an explicit
 * intent built from the stored SettingActivity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;

public class LockScreenClickListener implements View.OnClickListener {

    public final rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity;

    public LockScreenClickListener(rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Explicit target, so only that activity is started.
        Intent intent = new Intent(settingsActivity, ScreenLock_MainActivity.class);
        settingsActivity.startActivity(intent);
    }
}
