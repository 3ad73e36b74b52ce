/*
 * Handles the Facebook button in the floating widget's popup. It always hides the popup first,
 * then tries to launch one fixed Facebook activity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

/**
 * Popup Facebook button: hides the popup, then opens the Facebook app by its class name.
 */
public class FacebookButtonListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public FacebookButtonListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // The popup is hidden before the launch, so it closes even when the launch fails.
        service.hidePopup();
        try {
            // A Service context needs NEW_TASK to start an activity.
            Intent intent = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If this package or class is absent, startActivity throws and the catch only prints
            // the trace.
            intent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
            service.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
