/*
 * One-shot layout listener that measures an ad image area once it has been laid out. It then tells
 * the adapter to size the row.
 */
package app.ads;

import android.os.Build;
import android.view.ViewTreeObserver;

public class LayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdsAdapter.AdViewHolder holder;
    public final AdsAdapter owner;

    public LayoutWidthListener(AdsAdapter owner, AdsAdapter.AdViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Removing the listener before doing any work makes it run only once. Before API 16
            // only the older remove method exists.
            holder.imageLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            holder.imageLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // The static field is shared by every row, so the first measured width sets the size used
        // for all later rows.
        AdsAdapter.imageSize = holder.imageLayout.getMeasuredWidth();
        owner.setImageSize(holder);
    }
}
