package app.measurement.internal;

/**
 * Holds the long flag that LongSourceReader hands out.
 */
public final class LongSource {
    public static final LongSource INSTANCE = new LongSource();
    public volatile LongFlag current = new LongFlag(0L);

    public Object get() {
        return current;
    }
}
