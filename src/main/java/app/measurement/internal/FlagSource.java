package app.measurement.internal;

/**
 * Holds the flag value that FlagSourceReader hands out.
 */
public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();
    public volatile FlagValue current = new FlagValue(Boolean.FALSE);

    public Object get() {
        return current;
    }
}
