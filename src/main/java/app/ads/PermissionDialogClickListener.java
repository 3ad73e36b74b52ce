/*
 * Dialog button handler that asks for camera permission again; the answer comes back to the
 * activity's permission result callback under request code 200.
 */
package app.ads;

import android.Manifest;
import android.content.DialogInterface;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final New_iLauncher_First_Activity activity;

    public PermissionDialogClickListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
    }
}
