/*
 * Click handler whose only action is asking the floating widget service to hide its popup; it
 * makes no other call on the service.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class StopServiceListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public StopServiceListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.hidePopup();
    }
}
