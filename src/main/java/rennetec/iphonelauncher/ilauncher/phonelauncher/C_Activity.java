/*
 * Shows the activity_c layout, wiring its back button to BackClickListener and its next button to
 * OpenDActivityClickListener, each given this activity. Every resume reloads AdConfig data when
 * the ad list is empty and starts an interstitial load when the application holds none.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.BackClickListener;
import app.ads.OpenDActivityClickListener;

import app.ads.config.AdConfig;

public class C_Activity extends AppCompatActivity {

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
        setContentView(R.layout.activity_c);
        {
            findViewById(R.id.back).setOnClickListener(new BackClickListener(this));

            findViewById(R.id.next).setOnClickListener(new OpenDActivityClickListener(this));
        }
    }
}
