/*
 * Click handler in the floating popup that opens the device's default camera app. It first closes
 * the popup. It then finds which activity handles image capture and starts that app's launcher
 * screen instead of a capture request.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class CameraLaunchListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public CameraLaunchListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // This intent is used only to look up the default handler and is never started itself.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            service.hidePopup();
            // Resolve the default camera app and launch its main screen.
            PackageManager packageManager = service.getPackageManager();
            // If no app handles image capture, resolveInfo is null; the dereference below then
            // throws, and the catch block prints the trace.
            ResolveInfo resolveInfo = packageManager.resolveActivity(cameraIntent, 0);
            Intent intent = new Intent();
            // The MAIN and LAUNCHER action and category are set on an explicit component so that
            // the camera opens at its home screen.
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // A Service has no task of its own, so FLAG_ACTIVITY_NEW_TASK is required to start an
            // activity from it.
            service.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
