/*
 * Touch handler for the Wi-Fi icon in the main activity's control panel. A press grows the icon
 * with a 500 ms scale animation. A release shrinks it back and then calls the activity's
 * toggleWifi.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import util.ui.animation.ViewScaleAnimator;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class WifiTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public WifiTouchListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Enlarge the icon while pressed, restore it and run the action on release
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ViewScaleAnimator bounceAnimator = new ViewScaleAnimator(activity.wifiToggleIcon);
                // Scale is 1 plus control_center_margin over the icon's width in pixels. For
                // example, a 24 px margin on a 96 px icon gives 1.25.
                bounceAnimator.setScale(1f + (activity.getResources().getDimension(R.dimen.control_center_margin) / activity.wifiToggleIcon.getWidth()));
                bounceAnimator.setDuration(500);
                bounceAnimator.start();
                break;
            }
            case MotionEvent.ACTION_UP: {
                ViewScaleAnimator bounceAnimator = new ViewScaleAnimator(activity.wifiToggleIcon);
                bounceAnimator.setScale(1f);
                bounceAnimator.setDuration(500);
                bounceAnimator.start();
                activity.toggleWifi();
                break;
            }
        }
        // Every event is consumed, so the view's own click handling never fires; other actions
        // pass with no effect.
        return true;
    }
}
