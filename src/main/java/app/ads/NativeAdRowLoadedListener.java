/*
 * Receives a loaded native ad and shows it in a row's placeholder. A single static holder tracks
 * the ad currently shown, so each new load replaces and frees the one before. The new view is
 * inflated, filled from the ad, then swapped into the frame.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

 public class NativeAdRowLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public  final   View container;
    public  final   Context context;

    public NativeAdRowLoadedListener(View container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // Release the previously shown ad before replacing it.
        if (NativeAdSlots.NativeAdHolder.nativeAd != null) {
            NativeAdSlots.NativeAdHolder.nativeAd.destroy();
        }
        // The reference is stored so that the next load can destroy this ad.
        NativeAdSlots.NativeAdHolder.nativeAd = nativeAd;
        FrameLayout frameLayout = container.findViewById(R.id.fl_adplaceholder);
        // The view is inflated with no parent, so the placeholder below must be the one to attach
        // it.
        NativeAdView adView = (NativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_helper, null);
        NativeAdSlots.NativeAdHolder.populateNativeAdView(nativeAd, adView);
        // Clearing the frame first keeps exactly one ad view inside the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
