/*
 * Closes the settings ad dialog and returns to the main launcher screen through
 * startActivityWithAdCheck.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

public class SettingsCancelAdClickListener implements View.OnClickListener {

    public final rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity;

    public SettingsCancelAdClickListener(rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before leaving, so it is not left attached to the settings
        // activity.
        settingsActivity.adDialog.dismiss();
        Intent intent = new Intent(settingsActivity, New_iLauncher_MainActivity.class);
        // NEW_TASK with CLEAR_TASK starts the main screen in a fresh task and drops the activities
        // already in it, so back does not lead to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        New_iLauncher_App.startActivityWithAdCheck(intent, settingsActivity);
    }
}
