/*
 * Shows the activity_a layout with a next button wired to OpenSecondActivityListener. Each time it
 * resumes, it reloads AdConfig data when the ad list is empty and asks the application to load an
 * interstitial when none is held.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.OpenSecondActivityListener;

import app.ads.config.AdConfig;

public class A_Activity extends AppCompatActivity {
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
        setContentView(R.layout.activity_a);
        {
            findViewById(R.id.next).setOnClickListener(new OpenSecondActivityListener(this));
        }
    }
}
