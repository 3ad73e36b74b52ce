/*
 * Opens the device's main system Settings screen when the bound view is tapped, using the generic
 * settings action instead of a specific settings page.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

public class OpenSettingsClickListener implements View.OnClickListener {

    public final New_iLauncher_MainActivity activity;

    public OpenSettingsClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Started from the launcher activity's own context, so the Settings screen opens on top of
        // it.
        activity.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
    }
}
