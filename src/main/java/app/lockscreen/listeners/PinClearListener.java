/*
 * Clears the whole PIN entry on the set-PIN screen by delegating to the activity's resetPin, so
 * the clearing logic is kept in one place.
 */
package app.lockscreen.listeners;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.Set_PIN_LockScreenActivity;

public class PinClearListener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public PinClearListener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetPin();
    }
}
