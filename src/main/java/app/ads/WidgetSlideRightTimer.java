/*
 * Countdown that animates the floating widget horizontally through the window manager on each
 * tick. It shares the widget's layout params and static views with the floating service. When the
 * countdown ends, it snaps the widget to the right screen edge.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.WindowManager;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class WidgetSlideRightTimer extends CountDownTimer {
    public final int easeFactor;
    public final New_iLauncher_FloatingWidgetService service;
    /**
     * This is read when the timer is constructed, so assistiveLayout must already be attached. The
     * params object is changed in place on each tick.
     */
    public WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) New_iLauncher_FloatingWidgetService.assistiveLayout.getLayoutParams();

    public WidgetSlideRightTimer(New_iLauncher_FloatingWidgetService service, long millisInFuture, long countDownInterval, int easeFactor) {
        super(millisInFuture, countDownInterval);
        this.service = service;
        this.easeFactor = easeFactor;
    }

    // Pushes the widget further right from the screen edge as the countdown runs.
    @Override
    public void onTick(long millisUntilFinished) {
        // The offset from the edge is easeFactor² × (500 − remaining ms) / 5 in integer math. For
        // example, with easeFactor 2 and 300 ms left, 200/5 = 40 and 40 × 4 = 160 px. With 500 ms
        // left, the offset is 0.
        layoutParams.x = (int) ((service.screenSize.x - New_iLauncher_FloatingWidgetService.assistiveLayout.getWidth()) + easeFactor * easeFactor * ((500- millisUntilFinished) / 5));
        New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveLayout, layoutParams);
    }

    @Override
    public void onFinish() {
        // The widget lands exactly flush with the right edge, where its left side is at the screen
        // width minus the widget width.
        layoutParams.x = service.screenSize.x - New_iLauncher_FloatingWidgetService.assistiveLayout.getWidth();
        New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveLayout, layoutParams);
    }
}
