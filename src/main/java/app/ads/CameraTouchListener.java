/*
 * Gives the camera shortcut its press feedback. A press grows the camera icon over 500 ms. A
 * release shrinks the icon back to normal size, hides the controls layout with a slide-down
 * animation and then asks the activity to open the camera. The icon and the controls layout are
 * fields read from the activity.
 */
package app.ads;

import util.ui.animation.ViewScaleAnimator;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class CameraTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public CameraTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Actions other than down and up, such as moves, do nothing, and
        // returning true keeps the gesture.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                ViewScaleAnimator animationUpCamera = new ViewScaleAnimator(this.activity.cameraIcon);
                animationUpCamera.setScale(1.0f);
                animationUpCamera.setDuration(500L);
                animationUpCamera.start();
                Animation animationDown = AnimationUtils.loadAnimation(this.activity, R.anim.slide_down);
                // The slide-down animation starts after the layout is hidden.
                this.activity.controlsLayout.setVisibility(View.GONE);
                this.activity.controlsLayout.startAnimation(animationDown);
                // Opening the camera comes last, after the icon and layout animations have been
                // started.
                this.activity.openCamera();
            }
        } else {
            ViewScaleAnimator animationDownCamera = new ViewScaleAnimator(this.activity.cameraIcon);
            // The scale is the control_center_margin_half dimension in pixels divided by the
            // icon's current width, plus 1, so the icon grows by about that many pixels; for
            // example, 20 px on a 100 px icon gives 20 / 100 + 1 = 1.2.
            animationDownCamera.setScale((this.activity.getResources().getDimension(R.dimen.control_center_margin_half) / ((float) this.activity.cameraIcon.getWidth())) + 1.0f);
            animationDownCamera.setDuration(500L);
            animationDownCamera.start();
        }
        return true;
    }
}
