/*
 * Shows each newly loaded native ad in the first activity's placeholder frame. The ad is inflated
 * into an ad_helper NativeAdView, filled by populateNativeAdFor, and placed as the frame's only
 * child.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.NativeAdView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public NativeAdLoadedListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    public final New_iLauncher_First_Activity activity;
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        // The previous ad is destroyed before it is replaced, so the activity holds only one ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_helper, null);
        New_iLauncher_First_Activity.populateNativeAdFor(activity, nativeAd, adView);
        // Clearing the frame first keeps a single ad view in it after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
