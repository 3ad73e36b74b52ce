/*
 * When the cancel view on the lock-check screen is clicked, the activity's resetPin clears the PIN
 * typed so far.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.CheckAppLock_Activity;

public class CheckAppLockCancelClickListener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public CheckAppLockCancelClickListener(CheckAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetPin();
    }
}
