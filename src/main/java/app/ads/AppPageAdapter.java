/*
 * Feeds the launcher's paged home screen, where each page is a cell holding its own four-column
 * grid of app tiles. On its first bind, a page's grid is configured and filled with the entries of
 * New_iLauncher_MainActivity.appItems whose sortIndex equals the page position, then handed a
 * LauncherController. Binding the last page also starts a single native ad request. The loaded ad
 * goes to AppPageNativeAdLoadedListener, which calls populateAdView and places the ad in the
 * placeholder frame of the view stored in pageView.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.config.AdConfig;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

import java.util.ArrayList;
import java.util.Objects;

public class AppPageAdapter extends RecyclerView.Adapter {

    /**
     * One entry per page; only its size is read here, and it sets both the page count and which
     * page counts as last.
     */
    public ArrayList<AppPage> pages;
    public Activity activity;

    /**
     * Set by each PageViewHolder constructor, so it holds the item view of the most recently
     * created holder; that view is passed on as the ad placeholder.
     */
    public   View pageView;

    /**
     * The ad currently shown; the load listener destroys the previous one before replacing it.
     */
    public NativeAd nativeAd;
 /**
  * Cleared on the first bind of the last page, so the ad is requested at most once per adapter.
  */
 public    boolean adPending = true;


    public AppPageAdapter(Activity activity, ArrayList<AppPage> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params are set explicitly to make each page
        // fill both dimensions.
        View pageView = LayoutInflater.from(activity).inflate(R.layout.new_ilauncher_page_cell, null, false);
        pageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new PageViewHolder(pageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PageViewHolder viewHolder = (PageViewHolder) holder;

        // The holder starts with the tag "0"; setting it to "1" here makes later binds of the same
        // holder skip the setup and the ad request.
        if(viewHolder.pageList.getTag().equals("0")) {
            viewHolder.pageList.setTag("1");

                    viewHolder.pageList.setHasFixedSize(true);
                    // Keeps up to 200 off-screen tile views cached instead of returning them to
                    // the recycle pool.
                    viewHolder.pageList.setItemViewCacheSize(200);
                    viewHolder.pageList.setDrawingCacheEnabled(true);
                    viewHolder.pageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


                   // GridLayoutManager with 4 columns
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                viewHolder.pageList.setLayoutManager(layoutManager);
              Log.d("addPage", "" + position);

                ArrayList<AppItem> item = new ArrayList<>();

                // Example: if appItems have sortIndex 0, 1 and 0, page 0 gets copies of items 0
                // and 2, in that order, and page 1 gets item 1. Only name, icon and packageName
                // are copied into new AppItem objects.
                for (int i = 0; i <= (New_iLauncher_MainActivity.appItems.toArray().length - 1); i++) {

                    if (New_iLauncher_MainActivity.appItems.get(i).sortIndex == position) {
                        AppItem appItem = new AppItem();
                        appItem.sortIndex = position;
                        appItem.name = New_iLauncher_MainActivity.appItems.get(i).name;
                        appItem.icon = New_iLauncher_MainActivity.appItems.get(i).icon;
                        appItem.packageName = New_iLauncher_MainActivity.appItems.get(i).packageName;
                        item.add(appItem);
                    }
                }
                LauncherController adapter = new LauncherController(activity, item);

              adapter.notifyDataSetChanged();


                viewHolder.pageList.setAdapter(adapter);


                 // True only for the last page; with three pages that is position 2.
                 if (position + 1 == pages.size() && adPending) {
                     adPending = false;
                     AdLoader.Builder builder = new AdLoader.Builder(activity, AdConfig.nativeAdUnitId);
                     builder.forNativeAd(new AppPageNativeAdLoadedListener(this, pageView));
                     builder.build();
                     try {
                         // Set the native ad options.
                         builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                     } catch (RuntimeException e) {
                         Log.w("Ads", "Failed to specify native ad options", e);
                     }
                     builder.withAdListener(new AdLoadListener(this));
                     AdLoader adLoader = builder.build();
                     AdRequest.Builder requestBuilder = new AdRequest.Builder();
                     adLoader.loadAd(requestBuilder.build());
                     // The grid is hidden right after the request is sent, whether or not the ad
                     // later loads.
                     viewHolder.pageList.setVisibility(View.GONE);

                 }
        }
        }


    /**
     * Binds a loaded native ad into an inflated NativeAdView. Asset views are registered by id
     * first and filled afterwards. Headline and media content are required, and requireNonNull
     * throws NullPointerException if either is missing.
     */
    public final void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ( (TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // The remaining assets may be missing, so each one is checked before it is shown.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ( (TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
          ( (Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE and frees its space, while the other missing assets use
        // INVISIBLE and keep theirs.
        if ( nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
           ( (ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
          ( (TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
         ( (TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
           ( (RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign the native ad object to the ad view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /**
     * Each position is its own view type, so while the page list is unchanged RecyclerView does
     * not hand one page's holder to another page; this lets the tag check set up each holder's
     * grid only once.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Tags its grid "0" so the first bind sets it up, and stores its item view in the adapter's
     * pageView field.
     */
    class PageViewHolder extends RecyclerView.ViewHolder  {
        public RecyclerView pageList;
        public PageViewHolder(View itemView) {
            super(itemView);
            pageView  = itemView;
            pageList = (RecyclerView)itemView.findViewById(R.id.recyclerPage);
          FrameLayout  placeholderLayout = itemView.findViewById(R.id.fl_adplaceholder);
            pageList.setTag("0");


        }

    }


}
