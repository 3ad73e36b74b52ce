/*
 * Follows the launch path from the splash through A_Activity to D_Activity and on to
 * SplashHomeActivity with its banner, native and house ads, the exit screen, and the first-run
 * permission screen. It also checks how AdConfig loads the ad list. setUp writes a temporary
 * database file with three house ads and empties the static lists fullScreenAds, nativeAds and
 * AdConfig.adList. Several tests set app.interstitialAd to null to force the fallbacks: first a
 * house-ad dialog, and with no house ads a direct move to the next screen. The start and next
 * helpers idle the main looper so posted work runs before assertions.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.ads.PrivacyPolicyLinks;
import app.ads.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class OnboardingAdsTest {
    private New_iLauncher_App app;

    /**
     * The database path is set and the static lists emptied before the application is fetched and
     * the looper idled.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.useDatabaseWithAds();
        SplashHomeActivity.fullScreenAds.clear();
        SplashHomeActivity.nativeAds.clear();
        AdConfig.adList.clear();
        app = TestSupport.app();
        TestSupport.idle();
    }

    /**
     * Builds the activity, runs it through setup and idles the main looper, so anything posted
     * during creation has run before the test inspects it.
     */
    private <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.idle();
        return activity;
    }

    /**
     * Returns the class name of the oldest activity started by this one and not yet read, or null
     * when there is none. The idle first lets posted navigation happen.
     */
    private static String next(Activity activity) {
        TestSupport.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashWithAdStatusShowsTheInterstitialThenOpensA() throws Exception {
        // The flag goes into the application's own prefs and is removed in finally, so later tests
        // do not see it.
        New_iLauncher_App.prefs.edit().putBoolean("iphone_ad_status", true).commit();
        try {
            assertNotNull(app.interstitialAd);
            // A reference to the current interstitial is kept so identity can be compared after
            // the splash has shown it.
            com.google.android.gms.ads.interstitial.InterstitialAd shown = app.interstitialAd;
            New_iLauncher_Splash_Screen splash = Robolectric.buildActivity(New_iLauncher_Splash_Screen.class).setup().get();
            // Waits in 50 ms sleeps for up to 6000 ms of real time, because the splash hands over
            // on a wall-clock delay.
            Intent next = TestSupport.waitForNextActivity(splash, 6000);
            assertEquals(A_Activity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // the shown ad was dropped and a new one loaded
            assertNotNull(app.interstitialAd);
            assertFalse(shown == app.interstitialAd);
        } finally {
            New_iLauncher_App.prefs.edit().remove("iphone_ad_status").commit();
        }
    }

    @Test
    public void onboardingNextButtonsLeadOnAndBackButtonsGoBack() {
        // Each next button starts the following screen (A_Activity to B_Activity, then C_Activity,
        // D_Activity and SplashHomeActivity), and each back button finishes the current screen.
        A_Activity a = start(A_Activity.class);
        a.findViewById(R.id.next).performClick();
        assertEquals(B_Activity.class.getName(), next(a));

        B_Activity b = start(B_Activity.class);
        // With no interstitial, next on B_Activity still leads straight to C_Activity.
        app.interstitialAd = null;
        b.findViewById(R.id.next).performClick();
        assertEquals(C_Activity.class.getName(), next(b));
        b.findViewById(R.id.back).performClick();
        assertTrue(b.isFinishing());

        B_Activity b2 = start(B_Activity.class);
        // A newly started B_Activity leaves a loaded interstitial on the application even though
        // it was set to null above, and one is still present after next.
        assertNotNull(app.interstitialAd);
        b2.findViewById(R.id.next).performClick();
        assertEquals(C_Activity.class.getName(), next(b2));
        assertNotNull(app.interstitialAd);

        C_Activity c = start(C_Activity.class);
        c.findViewById(R.id.next).performClick();
        assertEquals(D_Activity.class.getName(), next(c));
        c.findViewById(R.id.back).performClick();
        assertTrue(c.isFinishing());

        D_Activity d = start(D_Activity.class);
        d.findViewById(R.id.next).performClick();
        assertEquals(SplashHomeActivity.class.getName(), next(d));
        D_Activity d2 = start(D_Activity.class);
        // D_Activity reaches SplashHomeActivity whether or not an interstitial is loaded.
        app.interstitialAd = null;
        d2.findViewById(R.id.next).performClick();
        assertEquals(SplashHomeActivity.class.getName(), next(d2));
        d2.findViewById(R.id.back).performClick();
        assertTrue(d2.isFinishing());
    }

    @Test
    public void splashHomeShowsBannerAndHouseAdsLeavingOutItsOwnPage() {
        // The banner AdView is the first child of adll. With the three-ad file, nativeAds and
        // AdConfig.adList take all three entries. fullScreenAds and the grid hold only the two
        // whose store page is not this app's own, in file order: Notes, then Maps Pro.
        SplashHomeActivity home = start(SplashHomeActivity.class);
        assertTrue(((LinearLayout) home.findViewById(R.id.adll)).getChildAt(0) instanceof AdView);
        assertEquals(3, SplashHomeActivity.nativeAds.size());
        assertEquals(2, SplashHomeActivity.fullScreenAds.size());
        assertEquals("Notes", SplashHomeActivity.fullScreenAds.get(0).name);
        assertEquals("Maps Pro", SplashHomeActivity.fullScreenAds.get(1).name);
        assertEquals(View.VISIBLE, home.findViewById(R.id.loutad).getVisibility());
        RecyclerView grid = home.findViewById(R.id.list_ads_app);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(3, AdConfig.adList.size());
    }

    @Test
    public void databaseErrorLeavesTheListsAsTheyWere() {
        // An entry present before a failed database read survives. The list keeps its one item,
        // nothing is added to the others, and the progress bar stays visible.
        SplashHomeActivity.fullScreenAds.add(new AdsModel());
        TestSupport.useMissingDatabase();
        SplashHomeActivity home = start(SplashHomeActivity.class);
        assertEquals(1, SplashHomeActivity.fullScreenAds.size());
        assertEquals(0, SplashHomeActivity.nativeAds.size());
        assertEquals(0, AdConfig.adList.size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void startShowsInterstitialElseHouseAdElseFirstScreen() {
        // The start button falls back in order. A loaded interstitial leads straight to
        // New_iLauncher_First_Activity. With none, the first house ad (Notes) opens in
        // fullScreenDialog. With neither, proceedToMain navigates directly.
        SplashHomeActivity home = start(SplashHomeActivity.class);
        assertNotNull(app.interstitialAd);
        home.findViewById(R.id.text_btn).performClick();
        assertEquals(New_iLauncher_First_Activity.class.getName(), next(home));

        app.interstitialAd = null;
        home.findViewById(R.id.text_btn).performClick();
        Dialog dialog = home.fullScreenDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Notes", ((TextView) dialog.findViewById(R.id.tv_app_name)).getText().toString());
        // The image and the download button each open the ad's store page with ACTION_VIEW and
        // keep the dialog open. Only cancel closes it and continues to the first screen.
        dialog.findViewById(R.id.iv_ad_image).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", shadowOf(home).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.btn_download).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(New_iLauncher_First_Activity.class.getName(), next(home));

        SplashHomeActivity.fullScreenAds.clear();
        app.interstitialAd = null;
        home.proceedToMain();
        assertEquals(New_iLauncher_First_Activity.class.getName(), next(home));
    }

    @Test
    public void backOpensExitDialogWithNativeAdAndItsButtons() {
        // Back opens the exit dialog with a NativeAdView in its placeholder. The rate button opens
        // the store entry for this package, no only closes the dialog, and yes leads to
        // ExitActivity.
        SplashHomeActivity home = start(SplashHomeActivity.class);
        home.onBackPressed();
        TestSupport.idle();
        Dialog dialog = home.fullScreenDialog;
        assertTrue(dialog.isShowing());
        FrameLayout placeholder = dialog.findViewById(R.id.fl_adplaceholder);
        assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);
        assertNotNull(home.nativeAd);

        dialog.findViewById(R.id.btn_ratenow).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());

        home.onBackPressed();
        home.fullScreenDialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(ExitActivity.class.getName(), next(home));

        // Without an interstitial, yes first shows the Notes house ad, and only its cancel leads
        // to ExitActivity. With no ad source at all, proceedToExit goes there directly.
        app.interstitialAd = null;
        home.onBackPressed();
        home.fullScreenDialog.findViewById(R.id.btn_yes).performClick();
        Dialog houseAd = home.fullScreenDialog;
        assertEquals("Notes", ((TextView) houseAd.findViewById(R.id.tv_app_name)).getText().toString());
        houseAd.findViewById(R.id.btn_cancel).performClick();
        assertEquals(ExitActivity.class.getName(), next(home));

        SplashHomeActivity.fullScreenAds.clear();
        app.interstitialAd = null;
        home.proceedToExit();
        assertEquals(ExitActivity.class.getName(), next(home));
    }

    @Test
    public void exitScreenPulsesThenClosesTheTask() {
        // Only create() runs. The heart image is animating at once, and the activity has finished
        // once 1500 ms of looper time have passed.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).create().get();
        assertNotNull(exit.findViewById(R.id.iv_Heart).getAnimation());
        assertFalse(exit.isFinishing());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void firstScreenAsksForEachMissingPermissionBeforeTheHomeScreen() {
        // Both special permissions start refused. On creation the screen requests runtime
        // permissions with request code 200 and opens the write-settings screen.
        ShadowSettings.setCanDrawOverlays(false);
        TestSupport.setCanWriteSettings(false);
        New_iLauncher_First_Activity first = start(New_iLauncher_First_Activity.class);
        FrameLayout placeholder = first.findViewById(R.id.fl_adplaceholder);
        assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);
        assertEquals(200, shadowOf(first).getLastRequestedPermission().requestCode);
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(first).getNextStartedActivity().getAction());

        // The privacy row opens PrivacyPolicyLinks.privacyPolicyUrl.
        first.findViewById(R.id.privacy).performClick();
        assertEquals(PrivacyPolicyLinks.privacyPolicyUrl, shadowOf(first).getNextStartedActivity().getDataString());

        // Each tap on start deals with the first missing permission in this order: write settings,
        // then the overlay screen (started for result), then the camera request. Only with all
        // three granted does it open New_iLauncher_MainActivity.
        View start = first.findViewById(R.id.btn_start);
        start.performClick();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(first).getNextStartedActivity().getAction());
        TestSupport.setCanWriteSettings(true);
        start.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(first).getNextStartedActivityForResult().intent.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        start.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        start.performClick();
        assertEquals(New_iLauncher_MainActivity.class.getName(), next(first));
    }

    @Test
    public void deniedCameraShowsRationaleOrSettingsDialog() {
        New_iLauncher_First_Activity first = start(New_iLauncher_First_Activity.class);
        // When a rationale is due for a denied camera result, the alert's positive button requests
        // the permission again, as a new request with code 200. When no rationale is due, a
        // different alert appears, and its positive button opens the app-details settings screen
        // for result.
        shadowOf(first.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        first.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        android.app.AlertDialog rationale = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        Object firstRequest = shadowOf(first).getLastRequestedPermission();
        rationale.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(firstRequest == shadowOf(first).getLastRequestedPermission());
        assertEquals(200, shadowOf(first).getLastRequestedPermission().requestCode);

        shadowOf(first.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        first.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        android.app.AlertDialog settings = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(settings == rationale);
        settings.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(first).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void adConfigLoadsTheAdListFromTheDatabase() {
        // After the looper idles, adList holds all three entries in file order with their fields
        // as written, including this app's own page at index 1, which fullScreenAds leaves out.
        AdConfig.loadData();
        TestSupport.idle();
        assertEquals(3, AdConfig.adList.size());
        assertEquals("Notes", AdConfig.adList.get(0).getName());
        assertEquals("file:///nonexistent/notes.png", AdConfig.adList.get(0).getImgurl());
        assertEquals(TestSupport.OWN_STORE_URL, AdConfig.adList.get(1).getPlayurl());
    }
}
