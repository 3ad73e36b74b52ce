/*
 * Listens for ad events, keeping the base AdListener behaviour for every callback.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class AdLoadListener extends AdListener {
    public AdLoadListener(AppPageAdapter pageAdapter) {
    }
}
