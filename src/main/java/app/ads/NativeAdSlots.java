package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.config.AdConfig;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

/**
 * Wraps the feed adapter and puts one native-ad row at adPosition; every other row is the
 * wrapped adapter's row, shifted past the ad.
 */
public class NativeAdSlots extends ForwardingRecyclerAdapter {
    public static final int AD_VIEW_TYPE = -1;
    public final Context context;
    public final int adPosition;

    public NativeAdSlots(Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> feed, int adPosition) {
        super(feed);
        this.context = context;
        this.adPosition = adPosition;
    }

    public boolean isAdPosition(int position) {
        return position == adPosition && wrapped.getItemCount() >= adPosition;
    }

    public int toFeedPosition(int position) {
        return position > adPosition ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        int count = wrapped.getItemCount();
        return count >= adPosition ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? AD_VIEW_TYPE : wrapped.getItemViewType(toFeedPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            return new NativeAdHolder(LayoutInflater.from(context).inflate(R.layout.new_ilauncher_native_ad_row, parent, false));
        }
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeAdHolder) {
            new AdLoader.Builder(context, AdConfig.nativeAdUnitId)
                    .forNativeAd(new NativeAdRowLoadedListener(holder.itemView, context))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else {
            wrapped.onBindViewHolder(holder, toFeedPosition(position));
        }
    }

    /**
     * The ad row. The ad on show is held here, so a newer one can release it.
     */
    public static class NativeAdHolder extends RecyclerView.ViewHolder {
        public static NativeAd nativeAd;

        public NativeAdHolder(View itemView) {
            super(itemView);
        }

        public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            adView.setNativeAd(nativeAd);
        }
    }
}
