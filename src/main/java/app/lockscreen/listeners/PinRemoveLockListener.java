/*
 * Removes the saved lock-screen PIN by writing an empty string under "screen_lock_password" in
 * default shared preferences, then clears the on-screen entry through resetPin.
 */
package app.lockscreen.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.Set_PIN_LockScreenActivity;

public class PinRemoveLockListener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public PinRemoveLockListener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // apply writes to disk in the background, so the call returns at once.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("screen_lock_password", "").apply();
        activity.resetPin();
    }
}
