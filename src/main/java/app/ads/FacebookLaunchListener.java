/*
 * Click handler for the floating widget that hides the popup, then starts the app of the fixed
 * package named in the code. getLaunchIntentForPackage gives null when that package has no launch
 * entry, and any exception from starting the activity is caught and printed.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class FacebookLaunchListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public FacebookLaunchListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.hidePopup();
        try {
            service.startActivity(service.getPackageManager().getLaunchIntentForPackage("com.facebook.orca"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
