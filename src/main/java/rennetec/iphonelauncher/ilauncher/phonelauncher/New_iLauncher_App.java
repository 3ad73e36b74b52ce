/*
 * Holds application-wide ad state and helpers. onCreate stores the instance in a static field,
 * initializes emoji support and both ad SDKs, loads AdConfig data if needed and starts loading an
 * interstitial. Activities call the static helpers to show the held interstitial with a callback
 * carrying the pending navigation, or to navigate or finish directly when none is held.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AudienceNetworkAds;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.plain.PlainEmojiProvider;

import app.ads.AdLoadCallback;
import app.ads.AdStatusLogListener;
import app.ads.ContentType;
import app.ads.InterstitialFinishCallback;
import app.ads.InterstitialIntentCallback;
import app.ads.InterstitialIntentCallbackAlt;

import app.ads.config.AdConfig;

public class New_iLauncher_App extends Application {

    /**
     * Set in onCreate; every static helper and the activities dereference it, relying on
     * Application.onCreate running before any activity.
     */
    public static New_iLauncher_App instance;
    public static SharedPreferences prefs;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public int requestCode = 1989;

    /**
     * If showInterstitialAd reports no ad, this starts goIntent and finishes the activity
     * immediately. Otherwise the ad is shown and InterstitialIntentCallback receives the activity
     * and intent.
     */
    public static void startActivityOrShowAd(final Intent goIntent, final Activity activity) {
        if (!instance.showInterstitialAd(activity)) {
            activity.startActivity(goIntent);
            activity.finish();
        } else {
            instance.interstitialAd.setFullScreenContentCallback(new InterstitialIntentCallback(activity, goIntent));
        }
    }

    /**
     * Same flow as startActivityOrShowAd, except that the callback attached after showing the ad
     * is InterstitialIntentCallbackAlt.
     */
    public static void startActivityOrShowAdThenFinish(final Intent goIntent, final Activity activity) {

        if (!instance.showInterstitialAd(activity)) {
            activity.startActivity(goIntent);
            activity.finish();
        } else {
            instance.interstitialAd.setFullScreenContentCallback(new InterstitialIntentCallbackAlt(activity, goIntent));
        }
    }

    public static void finishOrShowAd(final Activity activity) {

        if (!instance.showInterstitialAd(activity)) {
            activity.finish();
        } else {
            instance.interstitialAd.setFullScreenContentCallback(new InterstitialFinishCallback(activity));
        }
    }

    public static New_iLauncher_App getInstance() {
        return instance;
    }

    /**
     * A ContentType.ADS.value of 1 selects startActivityOrShowAd; any other value selects
     * startActivityOrShowAdThenFinish.
     */
    public static void startActivityWithAdCheck(Intent goIntent, Activity activity) {
        if (ContentType.ADS.value == 1) {
            startActivityOrShowAd(goIntent, activity);
        } else {
            startActivityOrShowAdThenFinish(goIntent, activity);
        }
    }

    /**
     * Builds a new AdRequest, keeps it in adRequest, and starts an asynchronous load for
     * AdConfig's interstitial unit with AdLoadCallback given this application. Any exception is
     * printed and swallowed.
     */
    public void loadInterstitialAd() {

        try {
            Log.e("MMMM", "admob_interstitial: " + AdConfig.interstitialAdUnitId);

            adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, AdConfig.interstitialAdUnitId, this.adRequest, new AdLoadCallback(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when interstitialAd is non-null, after calling show on it. This class
     * never assigns or clears the field itself.
     */
    public boolean showInterstitialAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            return true;
        } else {
            Log.d("MMM", "The interstitial ad wasn't ready yet.");
            return false;
        }
    }

    public boolean isInterstitialAdLoaded() {
        boolean retVal = true;
        try {
            if (interstitialAd == null) {
                retVal = false;
            } else {
                retVal = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retVal;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the static helpers, and anything that reads instance during the rest
        // of startup, see this object.
        instance = this;

        EmojiManager.install(new PlainEmojiProvider());
        AudienceNetworkAds.initialize(this);

        if (AdConfig.adList.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdConfig.loadData();
        }

        MobileAds.initialize(this, new AdStatusLogListener(this));

        loadInterstitialAd();
        MobileAds.initialize(this);

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
    }

}
