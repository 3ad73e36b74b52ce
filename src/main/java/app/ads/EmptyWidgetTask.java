package app.ads;

/**
 * Runnable with an empty body. The stored state is never read.
 */
public class EmptyWidgetTask implements Runnable {
    public final FloatingWidgetTouchListener state;

    public EmptyWidgetTask(FloatingWidgetTouchListener state) {
        this.state = state;
    }

    @Override
    public void run() {
    }
}
