/*
 * Global layout listener for the settings ad layout that removes itself on its first call, so it
 * runs once.
 */
package app.ads;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity;

public class SettingsAdLayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RelativeLayout layout;

    public SettingsAdLayoutReadyListener(SettingActivity settingsActivity, RelativeLayout layout) {
        this.layout = layout;
    }

    public void onGlobalLayout() {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // From Jelly Bean on the removal method is removeOnGlobalLayoutListener; older versions
        // only have removeGlobalOnLayoutListener.
        if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
