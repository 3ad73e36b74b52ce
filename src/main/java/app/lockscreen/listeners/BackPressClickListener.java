/*
 * Makes a tapped view behave like the system back key by forwarding to the lock-screen settings
 * activity's onBackPressed, so both paths share the same handling.
 */
package app.lockscreen.listeners;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;

public class BackPressClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public BackPressClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
