package app.measurement.service;

/**
 * Supplies one flag's value.
 */
public interface ValueSupplier {
    Object getValue();
}
