/*
 * Receives a loaded native ad and keeps it on the page adapter. It builds a NativeAdView from the
 * ad_helper layout, fills it through populateAdView and shows it in the ad placeholder frame
 * inside the page view it was given.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class AppPageNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AppPageAdapter pageAdapter;
    public final View placeholder;

    public AppPageNativeAdLoadedListener(AppPageAdapter pageAdapter, View placeholder) {
        this.pageAdapter = pageAdapter;
        this.placeholder = placeholder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The previously held ad is destroyed before the field is replaced, so the adapter
        // holds only the newest ad.
        if (pageAdapter.nativeAd != null) {
            pageAdapter.nativeAd.destroy();
        }
        pageAdapter.nativeAd = nativeAd;
        FrameLayout frameLayout = placeholder.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) ((LayoutInflater) pageAdapter.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ad_helper, null);
        pageAdapter.populateAdView(nativeAd, adView);
        // Clearing the frame first makes a later ad replace the earlier view instead of stacking
        // beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
