/*
 * AdListener that overrides no callbacks and ignores the activity passed to it.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashAdLoader extends AdListener {
    public SplashAdLoader(SplashHomeActivity act) { }
}
