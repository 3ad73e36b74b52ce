/*
 * Picasso callback for one ad row. When the image finishes loading, it shows the row's frame and
 * app name and hides the progress bar. A failed load changes no view.
 */
package app.ads;

import com.squareup.picasso.Callback;

import android.view.View;

public class AdsImageLoadCallback implements Callback {
    public final AdsAdapter.AdViewHolder holder;

    public AdsImageLoadCallback(AdsAdapter adsAdapter, AdsAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        System.gc();
        holder.frame.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.INVISIBLE);
        holder.appName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
    }
}
