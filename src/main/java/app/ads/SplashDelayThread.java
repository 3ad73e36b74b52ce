/*
 * Waits three seconds off the main thread, then sends an empty message with what 0 to the handler,
 * which handles it on its own looper; if the sleep is interrupted, the message is not sent.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_Splash_Screen;

public class SplashDelayThread extends Thread {
    public final Handler handler;

    public SplashDelayThread(New_iLauncher_Splash_Screen splashScreen, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000L);
            this.handler.sendEmptyMessage(0);
        } catch (Exception exception) {
            Log.e("threadmessage", exception.getMessage());
        }
    }
}
