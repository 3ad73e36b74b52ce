package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.e.d.f.c_2;
import c.e.d.f.d.c.a.a_2;
import c.e.d.f.d_2;
import c.e.d.f.e_2;
import c.e.d.f.f.q;
import c.e.d.f.p;

import rennetec.iphonelauncher.ilauncher.phonelauncher.AdsModel;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

import java.util.Iterator;

/**
 * Rebuilds the shared ad lists from a loaded snapshot and shows the settings ad grid when any ads
 * remain.
 */
public class AdConfigLoadListener implements p {

    public final SettingActivity settingActivity;

    public AdConfigLoadListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void a(d_2 snapshot) {

        // Both lists are cleared first, so a repeated callback does not duplicate entries.
        SplashHomeActivity.nativeAds.clear();
        SplashHomeActivity.fullScreenAds.clear();

        // Walk the children of the snapshot and map each one to an AdsModel
        Iterator<q> nodeIterator = snapshot.a.iterator();
        Iterator childIterator = new c_2(snapshot, nodeIterator).iterator();
        while (childIterator.hasNext()) {

            AdsModel adsModel = a_2.a(((d_2) childIterator.next()).a.b_4.getValue(), AdsModel.class);

            SplashHomeActivity.nativeAds.add(adsModel);
        }

        for (int i = 0; i < SplashHomeActivity.nativeAds.size(); i++) {

            // Ads whose play URL is this app's own store page are kept out of the full-screen
            // list. playurl must not be null.
            if (SplashHomeActivity.nativeAds.get(i).playurl.equals("https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName()))
                continue;

            SplashHomeActivity.fullScreenAds.add(SplashHomeActivity.nativeAds.get(i));
        }

        LinearLayout loutads = settingActivity.findViewById(R.id.loutads);

        // If no ads remain after filtering, the ads section keeps its current visibility.
        if (SplashHomeActivity.fullScreenAds.size() > 0) {

            RecyclerView listAds = settingActivity.findViewById(R.id.liast_ads);
            // Three ads per row.
            listAds.setLayoutManager(new GridLayoutManager(settingActivity, 3));

            AdsAdapter adsAdapter = new AdsAdapter(settingActivity.getApplicationContext(),
                    SplashHomeActivity.fullScreenAds);
            listAds.setAdapter(adsAdapter);
            loutads.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void a(e_2 error) {
        // Errors are only logged. The lists keep whatever the last successful load put in them.
        Log.e("MMM", "Failed to read value.", error.a());
    }
}
