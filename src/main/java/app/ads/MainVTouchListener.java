package app.ads;

import android.view.MotionEvent;
import android.view.View;

import c.d.a.b_2;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class MainVTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public MainVTouchListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Enlarge the icon while pressed, restore it and run the action on release
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                b_2 bounceAnimator = new b_2(activity.locationIcon);
                // A 0 width, before layout, makes this float ratio infinite; for example, 12 px
                // over 120 px gives 1.1.
                bounceAnimator.a(1f + (activity.getResources().getDimension(R.dimen.control_center_margin) / activity.locationIcon.getWidth()));
                bounceAnimator.a(500);
                bounceAnimator.b();
                break;
            }
            case MotionEvent.ACTION_UP: {
                b_2 bounceAnimator = new b_2(activity.locationIcon);
                bounceAnimator.a(1f);
                bounceAnimator.a(500);
                bounceAnimator.b();
                // Location settings open only on release, after the icon has started shrinking
                // back.
                activity.openLocationSettings();
                break;
            }
        }
        // Consuming the down event is what makes the matching up event arrive here.
        return true;
    }
}
