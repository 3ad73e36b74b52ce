/*
 * Opens the set-PIN screen from the lock-screen settings activity and cancels that activity's open
 * dialog in the same tap.
 */
package app.lockscreen.listeners;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.Set_PIN_LockScreenActivity;

public class SetPinClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public SetPinClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Set_PIN_LockScreenActivity.class);
        activity.startActivity(intent);
        // The dialog is cancelled after the new screen is started, so it is no longer showing when
        // the user comes back.
        activity.dialog.cancel();
    }
}
