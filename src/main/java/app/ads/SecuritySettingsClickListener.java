/*
 * Opens the system security settings screen through its settings action; a failure to start it,
 * such as no matching activity, is printed and otherwise ignored.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

public class SecuritySettingsClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public SecuritySettingsClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
