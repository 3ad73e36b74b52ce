/*
 * Shows the activity_d layout, with back wired to OpenPreviousPageListenerD and next to
 * OpenNextPageListenerD, both given this activity. Each resume repeats the ad preparation the
 * other pages use: AdConfig data is reloaded when its list is empty, and an interstitial load
 * starts when the application holds none.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.OpenNextPageListenerD;
import app.ads.OpenPreviousPageListenerD;

import app.ads.config.AdConfig;

public class D_Activity extends AppCompatActivity {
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
        setContentView(R.layout.activity_d);
        {

            findViewById(R.id.back).setOnClickListener(new OpenPreviousPageListenerD(this));

            findViewById(R.id.next).setOnClickListener(new OpenNextPageListenerD(this));
        }
    }
}
