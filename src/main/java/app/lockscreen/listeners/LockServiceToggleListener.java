/*
 * Ties the lock-screen switch to the background service. Each change first stores the new enabled
 * flag through setLockServiceEnabled, then starts My_bg_Service when the switch is checked or
 * stops it when it is unchecked.
 */
package app.lockscreen.listeners;

import android.content.Intent;
import android.widget.CompoundButton;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.My_bg_Service;
import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;

public class LockServiceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ScreenLock_MainActivity activity;

    public LockServiceToggleListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // In both branches the flag is written before the service call, so the stored setting
        // already matches the switch when the service starts or stops.
        if (isChecked) {
            ScreenLock_MainActivity.setLockServiceEnabled(activity, isChecked);
            activity.startService(new Intent(activity, My_bg_Service.class));
        } else {
            // The toggle is disabled
            ScreenLock_MainActivity.setLockServiceEnabled(activity, isChecked);
            // stopService on a service that is not running simply returns false.
            activity.stopService(new Intent(activity, My_bg_Service.class));
        }
    }
}
