package app.measurement.internal;

/**
 * The current value of a long measurement flag.
 */
public final class LongFlag {
    private final long value;

    public LongFlag(long value) {
        this.value = value;
    }

    public long value() {
        return value;
    }
}
