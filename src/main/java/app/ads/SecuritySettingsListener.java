/*
 * Popup button that closes the popup and opens the security settings screen. If that screen cannot
 * be started, it falls back to the main settings screen.
 */
package app.ads;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class SecuritySettingsListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public SecuritySettingsListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.hidePopup();
        try {
            service.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // The fallback start has no guard of its own, so a failure here is not caught.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        }
    }
}
