/*
 * Span-size rule for a grid holding ad slots. It asks the adapter whether a position is an ad
 * slot. It uses the wrapped lookup for those positions and a single span for all others.
 */
package app.ads;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager.SpanSizeLookup fallback;
    public final NativeAdSlots adapter;

    public HeaderSpanSizeLookup(NativeAdSlots adapter, GridLayoutManager.SpanSizeLookup fallback) {
        this.adapter = adapter;
        this.fallback = fallback;
    }

    @Override
    public int getSpanSize(int position) {
        // For example, with a fallback returning 3, an ad position spans 3 columns and any other
        // position spans 1.
        return adapter.isAdPosition(position) ? fallback.getSpanSize(position) : 1;
    }
}
