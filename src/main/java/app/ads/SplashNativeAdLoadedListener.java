/*
 * Native ad callback for the splash activity's dialog. Each loaded ad replaces the one the
 * activity holds. The activity binds it to a freshly inflated ad_helper view, which becomes the
 * only child of the dialog's placeholder.
 */
package app.ads;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SplashHomeActivity activity;
    public final Dialog dialog;

    public SplashNativeAdLoadedListener(SplashHomeActivity act, Dialog dlg) { this.activity = act; this.dialog = dlg; }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // The previous ad is destroyed before its reference is overwritten, so only one native ad
        // is held at a time.
        if (activity.nativeAd != null) { activity.nativeAd.destroy(); }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout adPlaceHolder = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; addView below attaches it after removeAllViews drops any
        // earlier ad view.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_helper, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(adView);
    }
}
