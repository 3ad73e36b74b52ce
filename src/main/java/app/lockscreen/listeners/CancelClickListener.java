/*
 * Cancels the activity's shared dialog when the bound view is tapped; cancel rather than dismiss
 * also runs any cancel listener registered on that dialog.
 */
package app.lockscreen.listeners;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;

public class CancelClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public CancelClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.cancel();
    }
}
