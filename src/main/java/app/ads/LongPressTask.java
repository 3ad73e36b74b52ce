package app.ads;

/**
 * Runs when a press on the widget has lasted 600 ms: it marks the press as long, so the release
 * stops the service.
 */
public class LongPressTask implements Runnable {
    public final FloatingWidgetTouchListener state;

    public LongPressTask(FloatingWidgetTouchListener state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.longPressed = true;
    }
}
