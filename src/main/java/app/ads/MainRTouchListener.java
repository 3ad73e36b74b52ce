package app.ads;

import android.view.MotionEvent;
import android.view.View;

import c.d.a.b_2;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class MainRTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public MainRTouchListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Enlarge the icon while pressed, restore it and run the action on release
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                b_2 bounceAnimator = new b_2(activity.bluetoothIcon);
                // The scale is 1 plus margin/width; a 12 px margin on a 120 px icon gives 1.1. A
                // width of 0 yields infinity, not an exception.
                bounceAnimator.a(1f + (activity.getResources().getDimension(R.dimen.control_center_margin) / activity.bluetoothIcon.getWidth()));
                bounceAnimator.a(500);
                bounceAnimator.b();
                break;
            }
            case MotionEvent.ACTION_UP: {
                b_2 bounceAnimator = new b_2(activity.bluetoothIcon);
                bounceAnimator.a(1f);
                bounceAnimator.a(500);
                bounceAnimator.b();
                // Bluetooth toggles only when the finger lifts, after the shrink back begins.
                activity.toggleBluetooth();
                break;
            }
        }
        // True consumes the event stream so ACTION_UP is delivered.
        return true;
    }
}
