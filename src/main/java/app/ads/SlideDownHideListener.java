/*
 * Click handler that hides the main activity's controls layout and plays the slide_down animation
 * on it.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class SlideDownHideListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public SlideDownHideListener(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // Only a visible layout is hidden, so taps while it is already gone neither reload nor
        // restart the animation.
        if (activity.controlsLayout.getVisibility() == View.VISIBLE) {
            Animation animSlideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
            // Visibility is set to GONE before the animation starts on the same view.
            activity.controlsLayout.setVisibility(View.GONE);
            activity.controlsLayout.startAnimation(animSlideDown);
        }
    }
}
