/*
 * Exposes FlagSource's current value as a ValueSupplier through one shared instance, reading the
 * source anew on each call.
 */
package app.measurement.service;

import app.measurement.internal.FlagSource;
import app.measurement.internal.FlagValue;

/**
 * Supplies the value of {@link FlagSource}'s flag.
 */
public final class FlagSourceReader implements ValueSupplier {

    public static final FlagSourceReader INSTANCE = new FlagSourceReader();

    @Override
    public final Object getValue() {
        Flag<Long> flag = Flags.firstFlag;
        // Throws ClassCastException if the source returns something other than a FlagValue.
        return ((FlagValue) FlagSource.INSTANCE.get()).value();
    }
}
