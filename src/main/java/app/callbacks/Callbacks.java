package app.callbacks;

/**
 * The two callback interfaces that ByteArrayCallback and StringCallback implement. Neither
 * declares a member, since no caller invokes one.
 */
public final class Callbacks {
    public interface ValueReceiver<T> {
    }

    public interface ValueHandler<T> {
    }
}
