/*
 * Start button handler that walks the user through the needed rights one at a time before opening
 * the main launcher screen. On Android 6.0 and later each click checks, in order, the
 * write-settings right, the overlay right and camera permission; the first one missing triggers
 * its request and the click ends, so the user clicks again after granting it. Once all are held,
 * or on older versions where none is checked, the main activity is started through
 * startActivityWithAdCheck.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

public class MainStartClickListener implements View.OnClickListener {

    public final New_iLauncher_First_Activity activity;

    public MainStartClickListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(activity.getApplicationContext())) {
                Intent myIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                myIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(myIntent);
                return;
            }
            if (!Settings.canDrawOverlays(activity)) {

                Uri myUri = Uri.parse("package:" + activity.getPackageName());
                // The result comes back to the activity under overlayRequestCode.
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, myUri), New_iLauncher_First_Activity.overlayRequestCode);
                return;
            }

            if (!New_iLauncher_First_Activity.hasCameraPermission(activity)) {
                New_iLauncher_First_Activity.requestCameraPermissionOf(activity);
                return;
            }

            intent = new Intent(activity, New_iLauncher_MainActivity.class);
        } else {
            intent = new Intent(activity, New_iLauncher_MainActivity.class);
        }
        New_iLauncher_App.startActivityWithAdCheck(intent, activity);
    }
}
