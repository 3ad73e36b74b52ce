package app.ads;

import android.widget.FrameLayout;

import c.e.b.b.a.i.b_2;

import com.google.android.gms.ads.nativead.NativeAdView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

/**
 * Shows each newly loaded native ad in the first activity's placeholder.
 */
public class NativeAdLoadedListener implements b_2.c_2 {

    public NativeAdLoadedListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    public final New_iLauncher_First_Activity activity;
    @Override
    public void a(b_2 nativeAd) {

        // The previous ad has a() called before it is replaced, so the activity holds only one ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_helper, null);
        New_iLauncher_First_Activity.populateNativeAdFor(activity, nativeAd, adView);
        // Old views are removed so the placeholder shows only the new ad.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
