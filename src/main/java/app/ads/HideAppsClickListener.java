/*
 * Click handler on the settings screen that opens the hide and unhide apps activity with an
 * explicit intent.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.Hide_Unhide_Activity;

public class HideAppsClickListener implements View.OnClickListener {

    /**
     * Used both as the context for the intent and to start it.
     */
    public final rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity;

    public HideAppsClickListener(rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.startActivity(new Intent(settingsActivity, Hide_Unhide_Activity.class));
    }
}
