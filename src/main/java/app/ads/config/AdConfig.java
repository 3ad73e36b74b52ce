package app.ads.config;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import rennetec.iphonelauncher.ilauncher.phonelauncher.AdsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad unit ids and the house-ad list shared by every screen.
 */
public class AdConfig {
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";

    public static List<AdsModel> adList = new ArrayList<>();

    /**
     * Refills adList from the "data_mbcp" node each time the node is delivered; a read error
     * leaves the list as it was.
     */
    public static void loadData() {
        loadData(null);
    }

    /**
     * As loadData(), and onLoaded, when given, runs each time the list has been refilled.
     */
    public static void loadData(final Runnable onLoaded) {
        FirebaseDatabase.getInstance().getReference("data_mbcp").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                adList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    adList.add(child.getValue(AdsModel.class));
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e("MMM", "Failed to read value.", error.toException());
            }
        });
    }
}
