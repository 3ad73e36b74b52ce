/*
 * Timed step of the floating widget's fade. While the widget is marked as moving, it counts a tick
 * and schedules the fade runnable again after 4000 ms. When the count equals 1, the widget root
 * drops to half opacity and moving is cleared, so later runs stop counting and rescheduling.
 */
package app.ads;

import android.util.Log;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class WidgetTickTask implements Runnable {
    public final FloatingWidgetTouchListener state;

    public WidgetTickTask(FloatingWidgetTouchListener state) {
        this.state = state;
    }

    @Override
    public void run() {
        New_iLauncher_FloatingWidgetService service = state.service;
        if (service.isMoving) {
            service.idleTicks++;
            state.fadeHandler.postDelayed(state.fadeRunnable, 4000);
        }
        if (state.service.idleTicks == 1) {
            state.service.assistiveRoot.setAlpha(0.5f);
            state.service.isMoving = false;
        }
        Log.d("count", "" + state.service.idleTicks);
    }
}
