/*
 * Popup button that returns the user to the launcher. It collapses the popup back to the floating
 * icon. It brings the main activity forward only when that activity is not already in the
 * foreground.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

public class ReturnToLauncherListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public ReturnToLauncherListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.popupRoot.setVisibility(View.GONE);
        New_iLauncher_FloatingWidgetService.assistiveTouchIcon.setVisibility(View.VISIBLE);
        // Skipping the start when the activity is already in the foreground avoids relaunching it.
        if (!New_iLauncher_MainActivity.isForeground) {
            try {
                Intent intent = new Intent(service, New_iLauncher_MainActivity.class);
                // NEW_TASK is required when starting from a Service. SINGLE_TOP and
                // REORDER_TO_FRONT reuse an existing instance rather than stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                service.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
