package app.ads;

import android.view.MotionEvent;
import android.view.View;

import c.d.a.b_2;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class MainZTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public MainZTouchListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Enlarge the icon while pressed, restore it and run the action on release
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                b_2 bounceAnimator = new b_2(activity.wifiToggleIcon);
                // For example, a 12 px margin on a 120 px icon gives 1.1. An unmeasured icon has
                // width 0 and gives an infinite ratio.
                bounceAnimator.a(1f + (activity.getResources().getDimension(R.dimen.control_center_margin) / activity.wifiToggleIcon.getWidth()));
                bounceAnimator.a(500);
                bounceAnimator.b();
                break;
            }
            case MotionEvent.ACTION_UP: {
                b_2 bounceAnimator = new b_2(activity.wifiToggleIcon);
                bounceAnimator.a(1f);
                bounceAnimator.a(500);
                bounceAnimator.b();
                // Wi‑Fi toggles on release only, so a press that never lifts here changes nothing.
                activity.toggleWifi();
                break;
            }
        }
        // Returning true keeps this listener receiving the rest of the gesture.
        return true;
    }
}
