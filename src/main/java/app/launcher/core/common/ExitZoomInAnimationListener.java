package app.launcher.core.common;

import android.view.View;
import android.view.animation.Animation;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

/**
 * Starts the other zoom animation on the view a second after this one ends, when a view is given.
 */
public class ExitZoomInAnimationListener extends ExitShakeAnimationListener {
    public ExitZoomInAnimationListener(SplashHomeActivity activity, View view, Animation next) {
        super(activity, view, next);
    }
}
