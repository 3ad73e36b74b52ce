package app.ads;

import util.ui.animation.ViewScaleAnimator;

import android.view.MotionEvent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class RotationLockTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public RotationLockTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for every action so the view keeps getting the gesture through ACTION_UP.
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                ViewScaleAnimator scaleDownS = new ViewScaleAnimator(activity.rotationLockIcon);
                // The factor is 1 plus half the margin over the icon width: 8 px over 80 px gives
                // 1.1. A zero width gives Infinity.
                scaleDownS.setScale(1.0f + (activity.getResources().getDimension(R.dimen.control_center_margin_half) / activity.rotationLockIcon.getWidth()));
                scaleDownS.setDuration(500L);
                scaleDownS.start();
                break;
            case android.view.MotionEvent.ACTION_UP:
                ViewScaleAnimator scaleDownD = new ViewScaleAnimator(activity.rotationLockIcon);
                scaleDownD.setScale(1.0f);
                scaleDownD.setDuration(500L);
                scaleDownD.start();
                // Auto-rotation is toggled on release, after the factor returns to 1.0.
                activity.toggleAutoRotation();
                break;
        }
        return true;
    }
}
