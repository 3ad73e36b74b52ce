/*
 * Decides where the splash screen goes once its delay message arrives. When the stored
 * "iphone_ad_status" flag is true, it hands off to the splash screen's showAd. When the flag is
 * false or absent, it opens A_Activity and finishes the splash.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import rennetec.iphonelauncher.ilauncher.phonelauncher.A_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_Splash_Screen;

public class SplashHandler extends Handler {
    public final New_iLauncher_Splash_Screen splashScreen;

    public SplashHandler(New_iLauncher_Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            boolean adsEnabled = New_iLauncher_App.prefs.getBoolean("iphone_ad_status", false);
            if (adsEnabled) {
                Log.e("adstatus", "true");
                New_iLauncher_Splash_Screen.showAd(this.splashScreen);
            } else {
                Log.e("adstatus", "false");
                this.splashScreen.startActivity(new Intent(this.splashScreen, A_Activity.class));
                this.splashScreen.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.splashScreen.startActivity(new Intent(this.splashScreen, A_Activity.class));
            this.splashScreen.finish();
        }
    }
}
