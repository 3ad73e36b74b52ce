package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;

public class AdLoadCallback extends c.e.b.b.a.g.b_2 {
    public final New_iLauncher_App app;

    public AdLoadCallback(New_iLauncher_App app) {
        this.app = app;
    }

    // keeps the loaded ad on the application
    @Override
    public void a(Object object) {
        c.e.b.b.a.g.a_2 ad = (c.e.b.b.a.g.a_2) object;
        this.app.interstitialAd = ad;
        Log.i("MMM", "onAdLoaded");
    }

    @Override
    public void a(LoadAdError loadAdError) {
        // After a failed load, interstitialAd is null even if an earlier load succeeded.
        Log.i("MMM", loadAdError.b);
        this.app.interstitialAd = null;
    }
}
