package app.ads;

import c.e.b.b.a.c_2;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;

/**
 * Overrides nothing and keeps no reference to the activity passed in.
 */
public class EmptyAdListener extends c_2 {
    public EmptyAdListener(New_iLauncher_First_Activity newILauncherFirstActivity) {
    }
}
