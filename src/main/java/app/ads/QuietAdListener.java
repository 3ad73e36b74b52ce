package app.ads;

/**
 * Overrides nothing, so every callback keeps the superclass behaviour.
 */
public class QuietAdListener extends c.e.b.b.a.c_2 {
}
