package app.measurement.internal;

/**
 * The current value of a boolean-like measurement flag.
 */
public final class FlagValue {
    private final Object value;

    public FlagValue(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
