/*
 * Shows a progress bar while SplashDelayThread runs with a SplashHandler bound to this screen, and
 * exposes two static ways of leaving it: launchMainAndFinish starts A_Activity directly, showAd
 * goes through the app's interstitial. Each resume refills an empty ad list and requests an
 * interstitial when none is held.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashHandler;
import app.ads.SplashDelayThread;
import app.ads.config.AdConfig;

public class New_iLauncher_Splash_Screen extends AppCompatActivity {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_ilauncher_splash_screen);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        SplashHandler handler = new SplashHandler(this);
        new SplashDelayThread(this, handler).start();
    }

    public static void launchMainAndFinish(New_iLauncher_Splash_Screen screen) {
        // Hides the progress bar, starts A_Activity and finishes, so Back from there does not
        // return to the splash.
        screen.progressBar.setVisibility(View.GONE);
        screen.startActivity(new Intent(screen, A_Activity.class));
        screen.finish();
    }

    /**
     * Shows the interstitial when one is held and leads on to A_Activity after it, or at once.
     */
    public static void showAd(New_iLauncher_Splash_Screen screen) {
        New_iLauncher_App.startActivityOrShowAd(new Intent(screen, A_Activity.class), screen);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Same resume step as the other screens: an empty ad list is reloaded and an interstitial
        // requested only when none is loaded.
        if (AdConfig.adList.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdConfig.loadData();
        }
        if(!New_iLauncher_App.instance.isInterstitialAdLoaded()){New_iLauncher_App.instance.loadInterstitialAd();}

    }
}
