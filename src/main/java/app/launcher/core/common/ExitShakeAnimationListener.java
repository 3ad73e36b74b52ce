package app.launcher.core.common;

import android.view.View;
import android.view.animation.Animation;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

/**
 * Starts the next animation on the view a second after this one ends, when a view is given: the
 * shake plays again on the download button, so it keeps shaking now and then while the dialog is up.
 */
public class ExitShakeAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Animation next;

    public ExitShakeAnimationListener(SplashHomeActivity activity, View view, Animation next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (view != null) {
            view.postDelayed(() -> view.startAnimation(next), 1000);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
