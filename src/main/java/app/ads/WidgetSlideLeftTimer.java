/*
 * Count-down timer that slides the floating widget's shared layout to the left on each tick and
 * puts it back at x 0 when done. The layout params are read once, in the constructor, from the
 * service's static assistive layout, then changed in place and pushed through the static window
 * manager each time.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.WindowManager;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class WidgetSlideLeftTimer extends CountDownTimer {

    public WindowManager.LayoutParams layoutParams;
    /**
     * Squared in onTick, so it scales how far each step moves the widget.
     */
    public final int factor;

    public WidgetSlideLeftTimer(New_iLauncher_FloatingWidgetService newILauncherFloatingWidgetService, long millisInFuture, long countDownInterval, int factor) {
        super(millisInFuture, countDownInterval);
        this.factor = factor;
        layoutParams = (WindowManager.LayoutParams) New_iLauncher_FloatingWidgetService.assistiveLayout.getLayoutParams();
    }


    @Override
    public void onFinish() {
        // Whatever the last tick reached, the widget ends at x 0.
        layoutParams.x = 0;
        New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveLayout, this.layoutParams);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Assumes a 500 ms run. For example, with 300 ms left step is 40, and with factor 2, x
        // becomes -160.
        long step = (500 - millisUntilFinished) / 5;
        layoutParams.x = -((int) (factor * factor * step));
        New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveLayout, this.layoutParams);
    }
}
