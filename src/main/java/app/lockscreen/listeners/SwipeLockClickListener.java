/*
 * Selects swipe as the lock type by storing true through setLockType (the PIN listener stores
 * false) and swaps the icon to the swipe image.
 */
package app.lockscreen.listeners;

import android.util.Log;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class SwipeLockClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public SwipeLockClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("qqqqqqq", "swipe_lock click true : ");
        ScreenLock_MainActivity.setLockType(activity, true);
        // The icon changes right after the type is stored, so the picture stays in step with the
        // saved choice.
        activity.lockIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.swipe_loack));
    }
}
