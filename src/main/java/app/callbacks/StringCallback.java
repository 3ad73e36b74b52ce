/*
 * Adds no members of its own; it only binds Callbacks.ValueHandler to String.
 */
package app.callbacks;

public class StringCallback implements Callbacks.ValueHandler<String> {
}
