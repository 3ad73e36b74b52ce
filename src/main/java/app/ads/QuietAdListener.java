/*
 * Ad listener with every callback left at the base class's empty default.
 */
package app.ads;

public class QuietAdListener extends com.google.android.gms.ads.AdListener {
}
