package app.ads;

import android.view.MotionEvent;
import android.view.View;

import c.d.a.b_2;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class MainQTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public MainQTouchListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Enlarge the icon while pressed, restore it and run the action on release
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                b_2 bounceAnimator = new b_2(activity.airplaneIcon);
                // The scale target is 1 plus margin over icon width; for example, a 12 px margin
                // on a 120 px icon gives 1.1.
                bounceAnimator.a(1f + (activity.getResources().getDimension(R.dimen.control_center_margin) / activity.airplaneIcon.getWidth()));
                bounceAnimator.a(500);
                bounceAnimator.b();
                break;
            }
            case MotionEvent.ACTION_UP: {
                b_2 bounceAnimator = new b_2(activity.airplaneIcon);
                bounceAnimator.a(1f);
                bounceAnimator.a(500);
                bounceAnimator.b();
                // The settings screen opens only on release, after the return to normal size has
                // started.
                activity.openAirplaneSettings();
                break;
            }
        }
        // Returning true claims the gesture, which is what lets ACTION_UP reach this listener.
        return true;
    }
}
