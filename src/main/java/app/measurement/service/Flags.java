/*
 * Declares a single long flag whose default is zero.
 */
package app.measurement.service;

/**
 * The measurement flags.
 */
public final class Flags {
    public static final Flag<Long> firstFlag = new Flag<>("measurement.upload.first", 0L);
}
