/*
 * When run, sets the static assistive-touch icon shared through the floating widget service back
 * to visible.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class FloatingWidgetShowRunnable implements Runnable {
    public FloatingWidgetShowRunnable(New_iLauncher_FloatingWidgetService service) {
    }

    @Override
    public void run() {
        New_iLauncher_FloatingWidgetService.assistiveTouchIcon.setVisibility(View.VISIBLE);
    }
}
