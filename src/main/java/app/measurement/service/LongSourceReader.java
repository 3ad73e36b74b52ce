package app.measurement.service;

import app.measurement.internal.LongSource;
import app.measurement.internal.LongFlag;

/**
 * Supplies the value of {@link LongSource}'s flag, narrowed to an int.
 */
public final class LongSourceReader implements ValueSupplier {

    public static final LongSourceReader INSTANCE = new LongSourceReader();

    @Override
    public final Object getValue() {
        // The long flag value is cast to int, so only its low 32 bits survive; larger values wrap.
        return (int) ((LongFlag) LongSource.INSTANCE.get()).value();
    }
}
