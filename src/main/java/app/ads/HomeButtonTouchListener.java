/*
 * Gives the control-center home button a press effect and sends the user home on release. While
 * pressed, the home layout grows; on release it shrinks back and a HOME intent is started. Every
 * touch event also collapses the sliding panel.
 */
package app.ads;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

import util.ui.animation.ViewScaleAnimator;

public class HomeButtonTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public HomeButtonTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ViewScaleAnimator animator = new ViewScaleAnimator(activity.homeLayout);
                // The factor is 1 plus the half margin over the layout width, so 10 px over 200 px
                // gives 1.05. A zero width gives Infinity.
                animator.setScale(1f + (activity.getResources().getDimension(R.dimen.control_center_margin_half) / activity.homeLayout.getWidth()));
                animator.setDuration(500L);
                animator.start();
                break;
            }
            case MotionEvent.ACTION_UP: {
                ViewScaleAnimator animator = new ViewScaleAnimator(activity.homeLayout);
                animator.setScale(1f);
                animator.setDuration(500L);
                animator.start();

                // ACTION_MAIN with CATEGORY_HOME resolves to the device's home screen app.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            }
        }

        // This runs for every action, including down and move, so the panel starts collapsing as
        // soon as the finger touches.
        activity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        // True claims the gesture so ACTION_UP reaches this listener.
        return true;
    }
}
