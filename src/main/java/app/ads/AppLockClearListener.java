/*
 * Click handler on the set-lock screen that wipes the stored lock PIN and then has the activity
 * reset its PIN entry.
 */
package app.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class AppLockClearListener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public AppLockClearListener(SetAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // An empty string is stored under app_lock_password rather than removing the key; apply
        // writes to memory at once and to disk in the background.
        sharedPreferences.edit().putString("app_lock_password", "").apply();
        activity.resetPin();
    }
}
