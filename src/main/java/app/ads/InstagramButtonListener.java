/*
 * Handles the popup's Instagram button. It hides the popup, then opens the Instagram site in the
 * Instagram app, or in any app that takes the link if Instagram is missing.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

/**
 * Popup Instagram button: hides the popup, then opens Instagram, or the same page in a browser.
 */
public class InstagramButtonListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public InstagramButtonListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.hidePopup();
        // The web URL is set here so that the fallback shows the same page. NEW_TASK is needed
        // because the start comes from a service.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.instagram.android");
        try {
            service.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets any handler take the URL. This second call is not caught.
            service.startActivity(intent.setPackage(null));
        }
    }
}
