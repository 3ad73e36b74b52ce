/*
 * Click handler that passes the tap to the activity's onBackPressed, so a button has the same
 * effect as the system back key.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.B_Activity;

public class BackPressListener implements View.OnClickListener {
    public final B_Activity activity;

    public BackPressListener(B_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
