/*
 * Click handler on the settings screen that opens the app-lock setup activity with an explicit
 * intent.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class AppLockClickListener implements View.OnClickListener {

    /**
     * Used both as the context for the intent and to start it.
     */
    public final rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity;

    public AppLockClickListener(rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.startActivity(new Intent(settingsActivity, SetAppLock_Activity.class));
    }
}
