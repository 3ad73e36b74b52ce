/*
 * Sends a click on this view to C_Activity's onBackPressed, so the view acts the same as pressing
 * the back key.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.C_Activity;

public class BackClickListener implements View.OnClickListener {
    public final C_Activity activity;

    public BackClickListener(C_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
