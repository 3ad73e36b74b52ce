/*
 * Drives a screen that, on create, subscribes to the "data_mbcp" database node, shows a code-built
 * banner ad and wires the start text, and on each resume requests ad data and an interstitial if
 * none is ready. Two flows leave the screen, one toward New_iLauncher_First_Activity and one
 * toward ExitActivity. Each first tries the app-wide interstitial; when that does not show, it
 * builds a full-screen dialog from the first entry of fullScreenAds, or goes straight on when that
 * list is empty or setup throws. Back presses open a non-cancelable confirmation dialog that also
 * requests a native ad. The fullScreenDialog field is assigned by onBackPressed and by both dialog
 * builders, so it always holds the dialog built last.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdsValueListener;
import app.ads.ExitLoadCallback;
import app.ads.LayoutReadyListener;
import app.ads.config.AdConfig;
import app.launcher.core.common.ExitShakeAnimationListener;
import app.launcher.core.common.ExitZoomInAnimationListener;
import app.launcher.core.common.ExitZoomOutAnimationListener;
import app.ads.RateAppListener;
import app.ads.ExitDialogListener;
import app.ads.SplashLayoutListener;
import app.ads.SplashLoadCallback;
import app.ads.SplashPlayStoreClickListener;
import app.ads.SplashStartClickListener;
import app.ads.SplashPlayUrlListener;
import app.ads.SplashSkipDialogListener;
import app.ads.SplashNativeAdLoadedListener;
import app.ads.SplashAdLoader;
import app.ads.SplashInterstitialCallback;
import app.ads.ExitInterstitialCallback;
import app.ads.SplashRetryListener;
import app.ads.SplashDismissClickListener;
import app.ads.SplashDialogDismissListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SplashHomeActivity extends AppCompatActivity {

    /**
     * Clickable text wired in onCreate to a SplashStartClickListener, which is constructed with
     * this activity.
     */
    public TextView startText;
    /**
     * Each of onBackPressed, showAdThenExit and showAdThenMain assigns a new Dialog here, so the
     * reference to any earlier dialog is replaced by the newest one.
     */
    public Dialog fullScreenDialog;
    /**
     * Static, so the list is shared by every instance of this activity and outlives each one; the
     * code below reads only the element at index 0, for its name and imgurl.
     */
    public static List<AdsModel> fullScreenAds = new ArrayList<>();
    public static List<AdsModel> nativeAds = new ArrayList<>();

    public NativeAd nativeAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_home);
        startText = findViewById(R.id.text_btn);

        // addValueEventListener calls AdsValueListener once with the node's current data and again
        // on every later change, for as long as the registration lasts.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("data_mbcp").addValueEventListener(new AdsValueListener(this));

        LinearLayout adView = (LinearLayout) findViewById(R.id.adll);

        // The banner is created in code rather than inflated, so its size and unit id must both be
        // set before loadAd; the Mobile Ads SDK rejects a load without them.
        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(AdConfig.bannerAdUnitId);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        bannerAdView.loadAd(adRequest);
        // The adll container must exist in activity_splash_home; otherwise findViewById returns
        // null and addView throws.
        adView.addView(bannerAdView);

        startText.setOnClickListener(new SplashStartClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ads reload on every resume while AdConfig.adList is still empty, not just once.
        if (AdConfig.adList.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdConfig.loadData();
        }

        // This check runs on every resume, so a new interstitial is requested whenever none is
        // loaded, for example after one has been shown.
        if (!New_iLauncher_App.instance.isInterstitialAdLoaded()) {
            New_iLauncher_App.instance.loadInterstitialAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so Back never finishes the activity here. It only
        // builds and shows this dialog, and setCancelable(false) stops a second Back press from
        // dismissing it.
        fullScreenDialog = new Dialog(this);
        fullScreenDialog.setContentView(R.layout.back_dialoghome);
        fullScreenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        fullScreenDialog.setCancelable(false);

        Button ratenow = (Button) fullScreenDialog.findViewById(R.id.btn_ratenow);
        Button no = (Button) fullScreenDialog.findViewById(R.id.btn_no);
        Button yes = (Button) fullScreenDialog.findViewById(R.id.btn_yes);

        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
        // The loaded-ad handler is constructed with the dialog as well as the activity, so the
        // native ad it receives is delivered together with the dialog that is about to be shown.
        builder.forNativeAd(new SplashNativeAdLoadedListener(this, fullScreenDialog));

        builder.build();

        // If setting native ad options throws, the failure is only logged as a warning and loading
        // continues with default options.
        try {
            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        } catch (RuntimeException e) {
            Log.w("Ads", "Failed to specify native ad options", e);
        }

        builder.withAdListener(new SplashAdLoader(this));
        // Built after withAdListener, so this loader carries both the native-ad handler and the
        // SplashAdLoader listener.
        AdLoader adLoader = builder.build();

        AdRequest.Builder builder_2 = new AdRequest.Builder();
        AdRequest adRequest = builder_2.build();
        // loadAd is asynchronous; the dialog below is shown at once without waiting for the native
        // ad to arrive.
        adLoader.loadAd(adRequest);

        fullScreenDialog.show();

        // All three button listeners are constructed with only this activity; the dialog stays
        // reachable to them through the public fullScreenDialog field.
        ratenow.setOnClickListener(new SplashRetryListener(this));

        yes.setOnClickListener(new SplashDismissClickListener(this));

        no.setOnClickListener(new SplashDialogDismissListener(this));
    }

    /**
     * If showInterstitialAd returns false, the house ad is shown instead. Otherwise the exit callback
     * is attached to the interstitial after that call has returned.
     */
    public final void proceedToExit() {
        if (!New_iLauncher_App.instance.showInterstitialAd(this)) {
            showAdThenExit();
        } else {
            New_iLauncher_App.instance.interstitialAd.setFullScreenContentCallback(new ExitInterstitialCallback(this));
        }
    }

    /**
     * Same shape as proceedToExit. Here the fallback is showAdThenMain and the interstitial gets a
     * SplashInterstitialCallback.
     */
    public final void proceedToMain() {
        if (!New_iLauncher_App.instance.showInterstitialAd(this)) {
            showAdThenMain();
        } else {
            New_iLauncher_App.instance.interstitialAd.setFullScreenContentCallback(new SplashInterstitialCallback(this));
        }
    }

    /**
     * Each asset view is registered with the NativeAdView first and filled afterwards; setNativeAd
     * comes last, so the SDK sees a fully populated view. Every Objects.requireNonNull throws
     * NullPointerException if the layout lacks that view id. For the media view it also throws if
     * the ad has no media content.
     */
    public final void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView)
    {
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

        // The headline and media content are always filled in.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        (Objects.requireNonNull(adView.getMediaView())).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Optional assets are hidden when the ad has none.
        if (nativeAd.getBody() == null) {
            (Objects.requireNonNull(adView.getBodyView())).setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            (Objects.requireNonNull(adView.getCallToActionView())).setVisibility(View.INVISIBLE);
        } else {
            (Objects.requireNonNull(adView.getCallToActionView())).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon uses GONE, unlike the other optional assets' INVISIBLE, so a missing icon also
        // frees its layout space instead of leaving a blank gap.
        if (nativeAd.getIcon() == null) {
            (Objects.requireNonNull(adView.getIconView())).setVisibility(View.GONE);
        } else {
            ((ImageView) (Objects.requireNonNull(adView.getIconView()))).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            (Objects.requireNonNull(adView.getPriceView())).setVisibility(View.INVISIBLE);
        } else {
            (Objects.requireNonNull(adView.getPriceView())).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            (Objects.requireNonNull(adView.getStoreView())).setVisibility(View.INVISIBLE);
        } else {
            (Objects.requireNonNull(adView.getStoreView())).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double and floatValue converts it for RatingBar.setRating; for
        // example 4.5 becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            (Objects.requireNonNull(adView.getStarRatingView())).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) (Objects.requireNonNull(adView.getStarRatingView()))).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            (Objects.requireNonNull(adView.getAdvertiserView())).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) (Objects.requireNonNull(adView.getAdvertiserView()))).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attach the native ad to the populated view.
        adView.setNativeAd(nativeAd);
    }

    public final void showAdThenExit() {
        try {
            // Only a non-empty list produces the house-ad dialog; with zero entries the else
            // branch opens ExitActivity directly.
            if (fullScreenAds.size() > 0) {
                fullScreenAds.size();

                fullScreenDialog = new Dialog(this, android.R.style.Theme_Light);
                // requestWindowFeature must come before setContentView; Android throws if a window
                // feature is requested after content has been added.
                fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                fullScreenDialog.setContentView(R.layout.activity_full_screen_ads);
                fullScreenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Not cancelable, so Back cannot close this dialog; leaving it depends on the
                // listeners set on the image, download and cancel views.
                fullScreenDialog.setCancelable(false);

                ImageView ivAdImage = (ImageView) fullScreenDialog.findViewById(R.id.iv_ad_image);
                RelativeLayout flAdImage = (RelativeLayout) fullScreenDialog.findViewById(R.id.fl_ad_image);
                ImageView ivCornetAd = (ImageView) fullScreenDialog.findViewById(R.id.iv_corner_ad);
                ProgressBar progressBar = (ProgressBar) fullScreenDialog.findViewById(R.id.progressBar);
                TextView tvAppName = (TextView) fullScreenDialog.findViewById(R.id.tv_app_name);
                LinearLayout slFlMain = (LinearLayout) fullScreenDialog.findViewById(R.id.sfl_main);
                RelativeLayout rllAdImage = (RelativeLayout) fullScreenDialog.findViewById(R.id.rll_ad_image);
                Button btnCancel = (Button) fullScreenDialog.findViewById(R.id.btn_cancel);
                Button btnDownload = (Button) fullScreenDialog.findViewById(R.id.btn_download);
                RelativeLayout mainlayout = (RelativeLayout) fullScreenDialog.findViewById(R.id.relative);

                // The image container starts invisible. ExitLoadCallback is handed this container,
                // the progress bar and the name text, to update when Picasso's load succeeds or
                // fails.
                flAdImage.setVisibility(View.INVISIBLE);
                tvAppName.setText(fullScreenAds.get(0).name);

                // LayoutReadyListener is called on global layout passes of rllAdImage, after the
                // view has been measured and laid out.
                rllAdImage.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(SplashHomeActivity.this, rllAdImage));

                Picasso.get().load(fullScreenAds.get(0).imgurl).into(ivAdImage, new ExitLoadCallback(SplashHomeActivity.this, flAdImage, progressBar, tvAppName));

                ivAdImage.setOnClickListener(new SplashPlayStoreClickListener(this));

                final Animation zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                final Animation zoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);
                final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                // setAnimation attaches shake to the button without starting it here; the shake
                // listener is given the button and the animation itself.
                btnDownload.setAnimation(shake);

                shake.setAnimationListener(new ExitShakeAnimationListener(SplashHomeActivity.this, btnDownload, shake));

                // The two zoom animations are cross-linked: zoomin's listener gets zoomout and
                // zoomout's gets zoomin, each with a null view argument.
                zoomin.setAnimationListener(new ExitZoomInAnimationListener(SplashHomeActivity.this, null, zoomout));

                zoomout.setAnimationListener(new ExitZoomOutAnimationListener(SplashHomeActivity.this, null, zoomin));

                btnDownload.setOnClickListener(new RateAppListener(this));

                btnCancel.setOnClickListener(new ExitDialogListener(this));


                fullScreenDialog.show();
            } else {
                startActivity(new Intent(SplashHomeActivity.this, ExitActivity.class));
            }


        } catch (Exception e) {
            // Any exception during setup, such as a null view from a missing id, falls back to
            // opening ExitActivity, the same as an empty list.
            startActivity(new Intent(SplashHomeActivity.this, ExitActivity.class));
        }

    }

    /**
     * Mirrors showAdThenExit, with the same layout, view lookups and animations. It differs in the
     * layout and image callbacks, the download and cancel listeners, and the fallback target,
     * New_iLauncher_First_Activity.
     */
    public final void showAdThenMain() {
        try {
            if (fullScreenAds.size() > 0) {
                fullScreenAds.size();

                fullScreenDialog = new Dialog(this, android.R.style.Theme_Light);
                fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                fullScreenDialog.setContentView(R.layout.activity_full_screen_ads);
                fullScreenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                fullScreenDialog.setCancelable(false);

                ImageView ivAdImage = (ImageView) fullScreenDialog.findViewById(R.id.iv_ad_image);
                RelativeLayout flAdImage = (RelativeLayout) fullScreenDialog.findViewById(R.id.fl_ad_image);
                ImageView ivCornetAd = (ImageView) fullScreenDialog.findViewById(R.id.iv_corner_ad);
                ProgressBar progressBar = (ProgressBar) fullScreenDialog.findViewById(R.id.progressBar);
                TextView tvAppName = (TextView) fullScreenDialog.findViewById(R.id.tv_app_name);
                LinearLayout slFlMain = (LinearLayout) fullScreenDialog.findViewById(R.id.sfl_main);
                RelativeLayout rllAdImage = (RelativeLayout) fullScreenDialog.findViewById(R.id.rll_ad_image);
                Button btnCancel = (Button) fullScreenDialog.findViewById(R.id.btn_cancel);
                Button btnDownload = (Button) fullScreenDialog.findViewById(R.id.btn_download);
                RelativeLayout mainlayout = (RelativeLayout) fullScreenDialog.findViewById(R.id.relative);

                flAdImage.setVisibility(View.INVISIBLE);
                tvAppName.setText(fullScreenAds.get(0).name);

                rllAdImage.getViewTreeObserver().addOnGlobalLayoutListener(new SplashLayoutListener(SplashHomeActivity.this, rllAdImage));

                Picasso.get().load(fullScreenAds.get(0).imgurl).into(ivAdImage, new SplashLoadCallback(SplashHomeActivity.this, flAdImage, progressBar, tvAppName));

                ivAdImage.setOnClickListener(new SplashPlayStoreClickListener(this));

                final Animation zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                final Animation zoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);
                final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                btnDownload.setAnimation(shake);

                shake.setAnimationListener(new ExitShakeAnimationListener(SplashHomeActivity.this, btnDownload, shake));

                zoomin.setAnimationListener(new ExitZoomInAnimationListener(SplashHomeActivity.this, null, zoomout));

                zoomout.setAnimationListener(new ExitZoomOutAnimationListener(SplashHomeActivity.this, null, zoomin));

                // SplashPlayUrlListener and SplashSkipDialogListener take the places that
                // RateAppListener and ExitDialogListener hold in the exit flow.
                btnDownload.setOnClickListener(new SplashPlayUrlListener(this));

                btnCancel.setOnClickListener(new SplashSkipDialogListener(this));


                fullScreenDialog.show();
            } else {
                startActivity(new Intent(SplashHomeActivity.this, New_iLauncher_First_Activity.class));
            }


        } catch (Exception e) {
            // A setup failure also lands on New_iLauncher_First_Activity, so this flow moves on
            // even when the house ad cannot be built.
            startActivity(new Intent(SplashHomeActivity.this, New_iLauncher_First_Activity.class));
        }

    }

    /**
     * Opens this app's own store page. The market scheme is tried first; if no installed app
     * handles it, startActivity throws ActivityNotFoundException and the web URL for the same
     * package id is opened instead.
     */
    public final void openMarket() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
