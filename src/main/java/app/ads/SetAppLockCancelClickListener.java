/*
 * When the cancel view on the PIN-setup screen is clicked, the activity's resetPin clears the PIN
 * typed so far.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockCancelClickListener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockCancelClickListener(SetAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetPin();
    }
}
