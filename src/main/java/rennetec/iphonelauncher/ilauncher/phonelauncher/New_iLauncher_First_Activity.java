/*
 * Serves as the start screen. On creation it builds a native-ad loader and sends one request, asks
 * for the camera permission when it is missing, and opens the system page for modifying system
 * settings when that right is not held. populateNativeAdFor lets code that holds only an activity
 * reference bind a loaded native ad into a NativeAdView, where each optional asset the ad lacks is
 * hidden rather than filled. The camera request uses request code 200, and
 * onRequestPermissionsResult answers a denial with a dialog whose OK action depends on whether the
 * system still allows asking again. Each resume refills the shared ad list when it is empty and
 * requests an interstitial when none is held.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.MainStartClickListener;
import app.ads.NativeAdLoadedListener;
import app.ads.EmptyAdListener;
import app.ads.PermissionDialogClickListener;
import app.ads.SettingsDialogClickListener;
import app.ads.OpenUrlClickListener;
import app.ads.config.AdConfig;

import java.util.Objects;

public class New_iLauncher_First_Activity extends AppCompatActivity {
    /**
     * Compared against the result code in onActivityResult; 5469 has no other use in this class.
     */
    public static int overlayRequestCode = 5469;
    /**
     * Looked up in onCreate after the ad request is sent; its clicks go to MainStartClickListener.
     */
    public Button startButton;
    /**
     * True only when CAMERA is granted. It reads through
     * the application context, so any instance can be passed.
     */
    public static boolean hasCameraPermission(New_iLauncher_First_Activity activity) {
        return ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_ilauncher_activity_first);
        // The builder is tied to this activity and the native ad unit from AdConfig; a loaded ad
        // goes to NativeAdLoadedListener, which is given this activity.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);

        adLoaderBuilder.forNativeAd(new NativeAdLoadedListener(this));

        adLoaderBuilder.build();

        // Setting the options and loading are each wrapped to catch RuntimeException and only log
        // it, so an ad failure there does not stop the rest of onCreate.
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        } catch (RuntimeException e) {
            Log.w("Ads", "Failed to specify native ad options", e);
        }

        adLoaderBuilder.withAdListener(new EmptyAdListener(this));
        // This build, made after the options and the listener are set, is the loader that actually
        // sends the request.
        AdLoader adLoader = adLoaderBuilder.build();

        // Request a native ad with a default request
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        try {
            adLoader.loadAd(requestBuilder.build());
        } catch (RuntimeException e) {
            Log.w("Ads", "Failed to load ad.", e);
        }
        this.startButton = (Button) findViewById(R.id.btn_start);

        // A result of 0 is PackageManager.PERMISSION_GRANTED; only a missing grant triggers the
        // request, whose answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") == 0) {
        } else {
            requestCameraPermission();
        }
        // Below API 23 the check short-circuits, so Settings.System.canWrite is called only where
        // it exists; otherwise, without the right, the settings page for this package opens on top
        // of this screen with no result awaited.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(getApplicationContext())) {
        } else {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
        // Both click handlers get this activity, so they can start activities or read its state.
        findViewById(R.id.privacy).setOnClickListener(new OpenUrlClickListener(this));
        this.startButton.setOnClickListener(new MainStartClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty AdConfig.adList triggers a reload; the interstitial is requested only when the
        // app object reports none loaded, so a held ad is not requested again.
        if (AdConfig.adList.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdConfig.loadData();
        }
        if(!New_iLauncher_App.instance.isInterstitialAdLoaded()){New_iLauncher_App.instance.loadInterstitialAd();}
    }

    /**
     * Static entry point that forwards to populateNativeAdView on the given activity.
     */
    public static void populateNativeAdFor(New_iLauncher_First_Activity activity, NativeAd nativeAd, NativeAdView adView) {
        activity.populateNativeAdView(nativeAd, adView);
    }

    /**
     * Registers each asset view of the inflated layout with the NativeAdView, fills them from the
     * ad, and calls setNativeAd last. The headline view, the media view and the media content are
     * required: if any is null, requireNonNull throws NullPointerException. Every other asset is
     * hidden when the ad lacks it; INVISIBLE keeps the view's space in the layout, while the icon
     * uses GONE and so frees its space.
     */
    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // For example, an ad with a body but no price shows the body text and leaves an empty gap
        // where the price view sits.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Static entry point so code holding only an activity reference can start the camera request.
     */
    public static void requestCameraPermissionOf(New_iLauncher_First_Activity activity) {
        activity.requestCameraPermission();
    }

    /**
     * OK runs the given listener; Cancel has no listener, so it only dismisses the dialog.
     */
    public final void showMessageDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("OK", listener)
                .setNegativeButton("Cancel", null)
                .create().show();
    }

    /**
     * Code 200 is the one onRequestPermissionsResult checks; the system shows the prompt and the
     * answer comes back asynchronously.
     */
    public final void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == overlayRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(this);
        }
        // Request code 1214 with RESULT_OK finishes this activity together with the activities
        // below it in the task that share its affinity.
        if (resultCode == RESULT_OK && requestCode == 1214) {
            finishAffinity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200) {
            // Only a denial on API 23 or later is handled; an empty grantResults, as the platform
            // sends when the request is cancelled, is ignored.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // True after a plain denial, so the first dialog can lead to asking again; false
                // once the user has chosen not to be asked, so the second dialog uses
                // SettingsDialogClickListener instead.
                if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    showMessageDialog("You need to allow access to all the permissions", new PermissionDialogClickListener(this));
                } else {
                    showMessageDialog("You need to allow access Storage permission from Permission Option.", new SettingsDialogClickListener(this));
                }
            }
        }
    }

}
