/*
 * Fills the shared ad lists from a Firebase Realtime Database read and shows them on the settings
 * screen. When data arrives, onDataChange rebuilds the static nativeAds list from every child of
 * the snapshot, copies each entry whose playurl is not this app's own store page into
 * fullScreenAds, and, if any remain, binds them to a three-column grid and makes the ads container
 * visible. Both lists are static fields of SplashHomeActivity, so other screens read the same
 * contents. A failed read is only logged.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import rennetec.iphonelauncher.ilauncher.phonelauncher.AdsModel;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

import java.util.Iterator;

public class AdConfigLoadListener implements ValueEventListener {

    public final SettingActivity settingActivity;

    public AdConfigLoadListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        // Both lists are cleared first, so a repeated data change replaces the entries instead of
        // appending duplicates.
        SplashHomeActivity.nativeAds.clear();
        SplashHomeActivity.fullScreenAds.clear();

        // Walk the children of the snapshot and map each one to an AdsModel
        Iterator childIterator = snapshot.getChildren().iterator();
        while (childIterator.hasNext()) {

            AdsModel adsModel = ((DataSnapshot) childIterator.next()).getValue(AdsModel.class);

            SplashHomeActivity.nativeAds.add(adsModel);
        }

        for (int i = 0; i < SplashHomeActivity.nativeAds.size(); i++) {

            // Entries that point at this app's own Play Store page are skipped, so only ads for
            // other apps reach fullScreenAds.
            if (SplashHomeActivity.nativeAds.get(i).playurl.equals("https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName()))
                continue;

            SplashHomeActivity.fullScreenAds.add(SplashHomeActivity.nativeAds.get(i));
        }

        LinearLayout loutads = settingActivity.findViewById(R.id.loutads);

        // With no entries left, the container keeps whatever visibility it already had.
        if (SplashHomeActivity.fullScreenAds.size() > 0) {

            RecyclerView listAds = settingActivity.findViewById(R.id.liast_ads);
            listAds.setLayoutManager(new GridLayoutManager(settingActivity, 3));

            AdsAdapter adsAdapter = new AdsAdapter(settingActivity.getApplicationContext(),
                    SplashHomeActivity.fullScreenAds);
            listAds.setAdapter(adsAdapter);
            loutads.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("MMM", "Failed to read value.", error.toException());
    }
}
