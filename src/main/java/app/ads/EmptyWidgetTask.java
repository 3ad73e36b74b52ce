package app.ads;

/**
 * Runs when a press on the widget has lasted 600 ms: it marks the press as long, so the release
 * stops the service.
 */
public class EmptyWidgetTask implements Runnable {
    public final FloatingWidgetTouchListener state;

    public EmptyWidgetTask(FloatingWidgetTouchListener state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.longPressed = true;
    }
}
