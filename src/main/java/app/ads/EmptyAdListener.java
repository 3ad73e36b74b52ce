/*
 * AdListener that overrides nothing, so each ad event gets the base class's default handling.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;

public class EmptyAdListener extends AdListener {
    public EmptyAdListener(New_iLauncher_First_Activity newILauncherFirstActivity) {
    }
}
