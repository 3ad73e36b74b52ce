/*
 * Shows the activity_b layout with back and next buttons, handing this activity to
 * BackPressListener and ActivityLaunchClickListener. On each resume it reloads AdConfig data if
 * the ad list is empty and asks the application to load an interstitial when none is held.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityLaunchClickListener;
import app.ads.BackPressListener;

import app.ads.config.AdConfig;

public class B_Activity  extends AppCompatActivity {

    @Override
    public void onResume() {
        super.onResume();

        if (AdConfig.adList.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdConfig.loadData();
        }

        if (!New_iLauncher_App.instance.isInterstitialAdLoaded()) {
            New_iLauncher_App.instance.loadInterstitialAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b);
        {
        findViewById(R.id.back).setOnClickListener(new BackPressListener(this));

        findViewById(R.id.next).setOnClickListener(new ActivityLaunchClickListener(this));
        }
    }
}
