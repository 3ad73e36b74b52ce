/*
 * Opens the system dialer with an empty number through the DIAL action; if no activity can handle
 * it, the exception is printed and the click does nothing else.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

public class DialClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public DialClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent("android.intent.action.DIAL"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
