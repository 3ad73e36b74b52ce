/*
 * Touch handler for the location icon in the main activity's control panel. A press grows the icon
 * with a 500 ms scale animation. A release shrinks it back and then calls the activity's
 * openLocationSettings.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import util.ui.animation.ViewScaleAnimator;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class LocationTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public LocationTouchListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Enlarge the icon while pressed, restore it and run the action on release
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ViewScaleAnimator bounceAnimator = new ViewScaleAnimator(activity.locationIcon);
                // The icon grows by control_center_margin relative to its width in pixels. For
                // example, a 20 px margin on an 80 px icon gives 1 + 20/80 = 1.25.
                bounceAnimator.setScale(1f + (activity.getResources().getDimension(R.dimen.control_center_margin) / activity.locationIcon.getWidth()));
                bounceAnimator.setDuration(500);
                bounceAnimator.start();
                break;
            }
            case MotionEvent.ACTION_UP: {
                ViewScaleAnimator bounceAnimator = new ViewScaleAnimator(activity.locationIcon);
                bounceAnimator.setScale(1f);
                bounceAnimator.setDuration(500);
                bounceAnimator.start();
                activity.openLocationSettings();
                break;
            }
        }
        // True is returned for every action, so the view never gets its own touch or click
        // handling.
        return true;
    }
}
