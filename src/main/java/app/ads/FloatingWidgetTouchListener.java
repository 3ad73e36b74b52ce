/*
 * Handles touches on the floating assistive widget. Dragging moves its window, and a gesture the
 * service's detector claims hides the icon and shows the popup. A long press makes the release
 * stop the service. An ordinary release clamps the widget vertically and then snaps it to a screen
 * edge. Drag origin, idle count, movement flag and alpha live on the service, which this listener
 * reads and updates. Two handlers schedule a fade task 4000 ms ahead and a long-press task 600 ms
 * after touch down.
 */
package app.ads;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;

public class FloatingWidgetTouchListener implements View.OnTouchListener {
    public final New_iLauncher_FloatingWidgetService service;
    /**
     * Posted 600 ms after ACTION_DOWN. It is cancelled on ACTION_UP or when a gesture is detected,
     * so it only runs if the finger stays down long enough.
     */
    public Runnable longPressRunnable;
    /**
     * Posted 4000 ms ahead when the widget starts moving or is restored from a faded alpha.
     */
    public Runnable fadeRunnable;
    public Handler longPressHandler;
    public Handler fadeHandler;
    /**
     * Read on ACTION_UP, where true makes the release stop the service. It is cleared to false on
     * every release.
     */
    public boolean longPressed;

    public FloatingWidgetTouchListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
        this.fadeHandler = new Handler();
        this.longPressHandler = new Handler();
        this.longPressed = false;
        this.fadeRunnable = new WidgetTickTask(this);
        this.longPressRunnable = new LongPressTask(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) New_iLauncher_FloatingWidgetService.assistiveLayout.getLayoutParams();
        // Raw screen coordinates are used, so the drag offset stays correct while the window under
        // the finger is moving.
        int x_cord = (int) event.getRawX();
        int y_cord = (int) event.getRawY();
        // When the gesture detector claims the event, the icon is hidden and the
        // popup shown instead of dragging.
        if (service.gestureDetector.onTouchEvent(event)) {
            // Cancelling the pending long press keeps a recognised gesture from also stopping the
            // service.
            longPressHandler.removeCallbacks(longPressRunnable);
            New_iLauncher_FloatingWidgetService.assistiveTouchIcon.setVisibility(View.GONE);
            if (New_iLauncher_FloatingWidgetService.assistiveTouchIcon.getVisibility() == View.GONE) {
                    service.popupRoot.setVisibility(View.VISIBLE);
            }
            // Only a faded widget gets its alpha, idleTicks and fade timer reset on this path.
            if (service.assistiveRoot.getAlpha() != 1.0f) {
                service.assistiveRoot.setAlpha(1.0f);
                service.idleTicks = 0;
                service.isMoving = true;
                fadeHandler.postDelayed(fadeRunnable, 4000);
            }
            return true;
        }
        // The isMoving flag makes the fade timer post only once per active period, not on every
        // touch event.
        if (!service.isMoving) {
            fadeHandler.postDelayed(fadeRunnable, 4000);
            service.isMoving = true;
        }
        // Any touch that is not a gesture brings the widget back to full opacity and restarts the
        // idle count.
        service.idleTicks = 0;
        service.assistiveRoot.setAlpha(1.0f);
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                longPressHandler.postDelayed(longPressRunnable, 600);
                service.touchStartX = x_cord;
                service.touchStartY = y_cord;
                // A drag records a snapshot of both the finger and window origins, and ACTION_MOVE
                // measures from it.
                service.windowStartX = layoutParams.x;
                service.windowStartY = layoutParams.y;
                return true;
            case android.view.MotionEvent.ACTION_MOVE:
                // The new position is the start position plus the finger movement. For example, a
                // window at x 100 with the touch down at 300 and the finger now at 340 moves to x
                // 140.
                layoutParams.x = (service.windowStartX + (x_cord - service.touchStartX));
                layoutParams.y = (service.windowStartY + (y_cord - service.touchStartY));
                New_iLauncher_FloatingWidgetService.windowManager.updateViewLayout(New_iLauncher_FloatingWidgetService.assistiveLayout, layoutParams);
                return true;
            case android.view.MotionEvent.ACTION_UP:
                longPressHandler.removeCallbacks(longPressRunnable);
                // A long press stops the service
                if (longPressed) {
                    service.stopSelf();
                    longPressed = false;
                    return false;
                }
                // The final y is worked out the same way as during a drag, and then clamped.
                y_cord -= service.touchStartY;
                y_cord = (service.windowStartY + y_cord);
                int width = service.getAssistiveSizePx();
                // Keep the widget vertically inside the screen
                if (y_cord < 0) {
                    y_cord = 0;
                } else if (y_cord + (width + New_iLauncher_FloatingWidgetService.assistiveLayout.getHeight()) > service.screenSize.y) {
                    // The lower limit is the screen height minus the assistive size and the layout
                    // height. For example, with a screen of 2000, a size of 150 and a height of
                    // 150, y is capped at 1700.
                    y_cord = service.screenSize.y - (width + New_iLauncher_FloatingWidgetService.assistiveLayout.getHeight());
                }
                layoutParams.y = y_cord;
                longPressed = false;
                // The horizontal position is left to snapToEdge, using the raw x where the finger
                // was released.
                service.snapToEdge(x_cord);
                return true;
        }
        // Actions other than down, move and up, such as ACTION_CANCEL, are not consumed.
        return false;
    }
}
