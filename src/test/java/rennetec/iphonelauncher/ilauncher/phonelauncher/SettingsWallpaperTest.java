/*
 * Checks where each settings row leads, the settings screen's house-ad grid and back-press ad
 * dialog, and how the wallpaper picker saves with and without a house ad. setUp writes the
 * three-ad database file and empties SplashHomeActivity's static ad lists. The last test fills
 * those lists again by building SplashHomeActivity first, and the wallpaper screen then shows its
 * ad dialog. The opened helper taps a row and reports the started activity's class, or its action
 * when the intent has no component.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsWallpaperTest {
    private static final String NOTES_URL = "https://play.google.com/store/apps/details?id=com.example.notes";
    private New_iLauncher_App app;

    @Before
    public void setUp() throws Exception {
        app = TestSupport.app();
        TestSupport.useDatabaseWithAds();
        SplashHomeActivity.fullScreenAds.clear();
        SplashHomeActivity.nativeAds.clear();
        TestSupport.idle();
    }

    private SettingActivity startSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.idle();
        return settings;
    }

    /**
     * Falls back to the action for implicit intents such as the shutdown request, which carry no
     * component.
     */
    private static String opened(android.app.Activity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity settings = startSettings();
        assertEquals(SetAppLock_Activity.class.getName(), opened(settings, R.id.row_app_lock));
        assertEquals(Hide_Unhide_Activity.class.getName(), opened(settings, R.id.row_hide_apps));
        assertEquals(ScreenLock_MainActivity.class.getName(), opened(settings, R.id.row_lock_screen));
        assertEquals(SetWallpepar_Activity.class.getName(), opened(settings, R.id.row_wallpaper));
        assertEquals("android.intent.action.ACTION_REQUEST_SHUTDOWN", opened(settings, R.id.row_power_off));
        // a device that refuses the shutdown screen leaves the settings open
        shadowOf(app).checkActivities(true);
        // With checkActivities(true), Robolectric fails startActivity for intents that no activity
        // resolves. The tap must leave the settings screen open.
        settings.findViewById(R.id.row_power_off).performClick();
        assertFalse(settings.isFinishing());
    }

    @Test
    public void houseAdsGridAndFullScreenAdOnBack() throws Exception {
        SettingActivity settings = startSettings();
        // The grid shows 2 of the three ads, because the entry with this app's own store page is
        // left out.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.loutads).getVisibility());
        assertEquals(2, ((RecyclerView) settings.findViewById(R.id.liast_ads)).getAdapter().getItemCount());

        // Back opens adDialog with the Notes ad. The image and the download button both open
        // NOTES_URL without closing it, and only cancel closes it.
        settings.onBackPressed();
        assertTrue(settings.adDialog.isShowing());
        assertEquals("Notes", ((TextView) settings.adDialog.findViewById(R.id.tv_app_name)).getText().toString());
        settings.adDialog.findViewById(R.id.iv_ad_image).performClick();
        assertEquals(NOTES_URL, shadowOf(settings).getNextStartedActivity().getDataString());
        settings.adDialog.findViewById(R.id.btn_download).performClick();
        assertEquals(NOTES_URL, shadowOf(settings).getNextStartedActivity().getDataString());
        settings.adDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(settings.adDialog.isShowing());
        // back to the home screen, after the interstitial
        assertEquals(New_iLauncher_MainActivity.class.getName(), TestSupport.waitForNextActivityName(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void wallpaperPagesDifferAndSetWithoutHouseAdSavesAtOnce() {
        // With the database path missing and the static lists empty, no house ad is available, so
        // set saves the page index at once.
        TestSupport.useMissingDatabase();
        SetWallpepar_Activity wallpaper = Robolectric.buildActivity(SetWallpepar_Activity.class).setup().get();
        // The pager has three pages backed by different resources, and the first page's ImageView
        // shows WALLPAPERS[0].
        assertEquals(3, wallpaper.wallpaperPager.getAdapter().getCount());
        assertNotEquals(SetWallpepar_Activity.WALLPAPERS[0], SetWallpepar_Activity.WALLPAPERS[1]);
        ImageView shown = wallpaper.wallpaperPager.getChildAt(0).findViewById(R.id.imageView);
        assertEquals(SetWallpepar_Activity.WALLPAPERS[0], shadowOf(shown.getDrawable()).getCreatedFromResId());
        wallpaper.wallpaperPager.setCurrentItem(1, false);
        wallpaper.findViewById(R.id.btn_set_wallpaper).performClick();
        // The value stored under key wallpaper in the wallpaper prefs file is the pager index (1).
        // The -1 default means nothing has been saved.
        assertEquals(1, app.getSharedPreferences("wallpaper", 0).getInt("wallpaper", -1));
        assertEquals("Set Wallpaper Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(wallpaper.isFinishing());
    }

    @Test
    public void setWithHouseAdSavesWhenTheAdIsClosed() {
        // Building SplashHomeActivity fills fullScreenAds from the database file.
        Robolectric.buildActivity(SplashHomeActivity.class).setup();
        TestSupport.idle();
        SetWallpepar_Activity wallpaper = Robolectric.buildActivity(SetWallpepar_Activity.class).setup().get();
        wallpaper.wallpaperPager.setCurrentItem(2, false);
        wallpaper.findViewById(R.id.btn_set_wallpaper).performClick();
        assertTrue(wallpaper.adDialog.isShowing());
        // Saving waits for the dialog. Tapping the image or the download button stores nothing,
        // and index 2 is written only when cancel closes the dialog.
        assertEquals(-1, app.getSharedPreferences("wallpaper", 0).getInt("wallpaper", -1));
        wallpaper.adDialog.findViewById(R.id.iv_ad_image).performClick();
        assertEquals(NOTES_URL, shadowOf(wallpaper).getNextStartedActivity().getDataString());
        wallpaper.adDialog.findViewById(R.id.btn_download).performClick();
        assertEquals(NOTES_URL, shadowOf(wallpaper).getNextStartedActivity().getDataString());
        wallpaper.adDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(wallpaper.adDialog.isShowing());
        assertEquals(2, app.getSharedPreferences("wallpaper", 0).getInt("wallpaper", -1));
        assertEquals("Set Wallpaper Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(wallpaper.isFinishing());
    }
}
