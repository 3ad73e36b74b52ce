/*
 * Logs every slide offset of the sliding-up panel at error level. State changes are matched by
 * enum name, ignoring case, against Collapsed and Expanded. Both branches are empty, so no state
 * triggers any action.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

public class PanelSlideLogger implements SlidingUpPanelLayout.PanelSlideListener {

    public PanelSlideLogger(New_iLauncher_MainActivity activity) { }

    public void onPanelSlide(View panel, float slideOffset) {
        Log.e("---vvh---","onPanelSlide slideOffset : "+slideOffset);
    }

    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if(newState.name().equalsIgnoreCase("Collapsed")) {

        }else if(newState.name().equalsIgnoreCase("Expanded")) {

        }
    }
}
