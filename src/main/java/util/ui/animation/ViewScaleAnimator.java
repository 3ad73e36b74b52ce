package util.ui.animation;

import android.view.View;

/**
 * Scales a view's x and y to one value over a duration.
 */
public class ViewScaleAnimator {
    public final View view;
    public float scale = 1f;
    public long duration;

    public ViewScaleAnimator(View view) {
        this.view = view;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
    }
}
