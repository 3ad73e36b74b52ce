/*
 * Dialog button handler that opens this app's details page in system settings, where permissions
 * can be granted by hand.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;

public class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final New_iLauncher_First_Activity activity;

    public SettingsDialogClickListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started for a result with code 200, the same code the camera permission request uses.
        activity.startActivityForResult(settingsIntent, 200);
    }
}
