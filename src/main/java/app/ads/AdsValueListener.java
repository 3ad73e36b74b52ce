package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import rennetec.iphonelauncher.ilauncher.phonelauncher.AdsModel;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

import java.util.Iterator;

/**
 * =====================================================================================
 * ADS VALUE LISTENER
 * =====================================================================================
 * Receives the ads list for the splash screen, drops the entry that points to this
 * app's own Play Store page and shows the rest in a grid.
 * =====================================================================================
 */
public class AdsValueListener implements ValueEventListener {
    public final SplashHomeActivity activity;

    public AdsValueListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Both static lists are rebuilt from scratch on every snapshot. Repeated deliveries therefore
     * replace the entries rather than duplicating them.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Log the current ad list size for debugging purposes
        Log.e("MMM", "Failed to read value." + SplashHomeActivity.fullScreenAds.size());

        // Clear previously loaded ads to refresh with new data
        SplashHomeActivity.nativeAds.clear();
        // The clear must come before the fill below. Otherwise old entries would be kept alongside
        // the new ones.
        SplashHomeActivity.fullScreenAds.clear();

        // Loop through the snapshot's children
        // Each child of the snapshot becomes one AdsModel in nativeAds, kept in snapshot order.
        Iterator children = dataSnapshot.getChildren().iterator();
        while (children.hasNext()) {

            // Convert the child's raw value into an AdsModel object
            AdsModel user = ((DataSnapshot) children.next()).getValue(AdsModel.class);

            // Add this ad into our main ad list
            SplashHomeActivity.nativeAds.add(user);
        }

        // Filter ads to exclude entries that match the current app’s Play Store link
        for (int i = 0; i < SplashHomeActivity.nativeAds.size(); i++) {
            // playurl must be non-null for every entry because equals is called on it. Only an
            // exact match with this package's Play Store link is excluded; nativeAds keeps
            // everything.
            if (!SplashHomeActivity.nativeAds.get(i).playurl.equals("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                SplashHomeActivity.fullScreenAds.add(SplashHomeActivity.nativeAds.get(i));
        }

        // ---------------------------------------------------------------------
        // Initialize RecyclerView to display ads in a grid layout
        // ---------------------------------------------------------------------
        RecyclerView rv = activity.findViewById(R.id.list_ads_app);
        rv.setLayoutManager(new GridLayoutManager(activity, 3)); // 3 columns grid
        // The grid shows only the filtered list, so this app's own listing never appears in it.
        rv.setAdapter(new AdsAdapter(activity.getApplicationContext(), SplashHomeActivity.fullScreenAds));

        // Show the loaded ad view and hide the progress bar
        LinearLayout loutad = activity.findViewById(R.id.loutad);
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        loutad.setVisibility(View.VISIBLE);
    }

    /**
     * On a read error the lists keep their previous contents, and the progress bar is not hidden.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Log the read failure
        Log.e("MMM", "Failed to read value.", databaseError.toException());
    }
}
