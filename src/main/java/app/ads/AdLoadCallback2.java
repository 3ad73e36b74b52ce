package app.ads;

import android.view.View;

public class AdLoadCallback2 implements c.h.a.l_2 {
    public final AdsAdapter.AdViewHolder holder;

    public AdLoadCallback2(AdsAdapter adsAdapter, AdsAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        System.gc();
        // The frame and name appear and the spinner hides only on success; errors leave the views
        // unchanged.
        holder.frame.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.INVISIBLE);
        holder.appName.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(Exception e) {
    }
}
