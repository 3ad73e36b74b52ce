/*
 * The receiver is registered in onCreate and unregistered in onDestroy, so it listens only while
 * the service lives. Each broadcast rereads the enable flag, so switching the lock off works
 * without stopping the service.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * While the lock screen is enabled, brings up ScreenLock_LockScreenActivity each time the screen
 * turns off.
 */
public class My_bg_Service extends Service {
    public final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ScreenLock_MainActivity.prefs(context).getBoolean(ScreenLock_MainActivity.KEY_ENABLED, false)) {
                // Started from a receiver in a service, not from an activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed.
                startActivity(new Intent(context, ScreenLock_LockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and that
        // registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
