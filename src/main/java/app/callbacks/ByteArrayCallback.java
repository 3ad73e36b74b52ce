/*
 * Adds no members of its own; it only binds Callbacks.ValueReceiver to byte[].
 */
package app.callbacks;

public class ByteArrayCallback implements Callbacks.ValueReceiver<byte[]> {
}
