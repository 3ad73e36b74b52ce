/*
 * Touch handler for the airplane icon in the main activity's control panel. A press grows the icon
 * with a 500 ms scale animation. A release shrinks it back to full size and then calls the
 * activity's openAirplaneSettings.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import util.ui.animation.ViewScaleAnimator;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class AirplaneTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public AirplaneTouchListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Enlarge the icon while pressed, restore it and run the action on release
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ViewScaleAnimator bounceAnimator = new ViewScaleAnimator(activity.airplaneIcon);
                // The icon grows by the control_center_margin dimension (in pixels) relative to
                // its current width. For example, a 16 px margin on a 64 px icon gives 1 + 16/64 =
                // 1.25.
                bounceAnimator.setScale(1f + (activity.getResources().getDimension(R.dimen.control_center_margin) / activity.airplaneIcon.getWidth()));
                bounceAnimator.setDuration(500);
                bounceAnimator.start();
                break;
            }
            case MotionEvent.ACTION_UP: {
                ViewScaleAnimator bounceAnimator = new ViewScaleAnimator(activity.airplaneIcon);
                bounceAnimator.setScale(1f);
                bounceAnimator.setDuration(500);
                bounceAnimator.start();
                activity.openAirplaneSettings();
                break;
            }
        }
        // Returning true consumes every event, so the view's own click handling never runs;
        // actions other than down and up have no effect.
        return true;
    }
}
