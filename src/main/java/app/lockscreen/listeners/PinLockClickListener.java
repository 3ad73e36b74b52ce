/*
 * Selects PIN as the lock type by storing false through setLockType (the swipe listener stores
 * true) and swaps the icon to the PIN image.
 */
package app.lockscreen.listeners;

import android.util.Log;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class PinLockClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public PinLockClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("qqqqqqq", "PIN_lock click false : ");
        ScreenLock_MainActivity.setLockType(activity, false);
        // The icon changes right after the type is stored, so the screen shows the current choice
        // at once.
        activity.lockIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.pin_lock_screen));
    }
}
