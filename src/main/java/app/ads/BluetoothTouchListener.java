/*
 * Touch handler for the Bluetooth icon in the main activity's control panel. A press grows the
 * icon with a 500 ms scale animation. A release shrinks it back and then calls the activity's
 * toggleBluetooth.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import util.ui.animation.ViewScaleAnimator;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class BluetoothTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public BluetoothTouchListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Enlarge the icon while pressed, restore it and run the action on release
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ViewScaleAnimator bounceAnimator = new ViewScaleAnimator(activity.bluetoothIcon);
                // Scale is 1 plus the control_center_margin dimension over the icon's width in
                // pixels; a 12 px margin on a 48 px icon gives 1.25.
                bounceAnimator.setScale(1f + (activity.getResources().getDimension(R.dimen.control_center_margin) / activity.bluetoothIcon.getWidth()));
                bounceAnimator.setDuration(500);
                bounceAnimator.start();
                break;
            }
            case MotionEvent.ACTION_UP: {
                ViewScaleAnimator bounceAnimator = new ViewScaleAnimator(activity.bluetoothIcon);
                bounceAnimator.setScale(1f);
                bounceAnimator.setDuration(500);
                bounceAnimator.start();
                activity.toggleBluetooth();
                break;
            }
        }
        // Consuming every event keeps the view's own click handling from running; moves and other
        // actions are ignored.
        return true;
    }
}
