package app.ads;

import android.content.Intent;
import android.view.View;

/**
 * Requests a system shutdown screen.
 */
public class TurnOffSystemClickListener implements View.OnClickListener {

    public final rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity;

    public TurnOffSystemClickListener(rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.ACTION_REQUEST_SHUTDOWN");
        // Without the system's shutdown right, or with nothing to handle the action, the start
        // throws; that is only logged.
        try {
            settingsActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
