/*
 * Robolectric tests for the launcher's home screen activity. Setup installs fake launchable apps,
 * hides one through the app_hide preference and points the ad database at a TestSupport fixture.
 * Each test then builds the activity and idles the looper so that asynchronous loading finishes.
 * Assertions read the activity's static app list, the pages and feed RecyclerViews, and the
 * intents and services recorded by the shadows. The installApp and tile helpers are static so
 * FloatingWidgetTest can reuse them. The tests cover app pages, tile taps and long presses, app
 * lock, web search, the feed's ad rows, the battery readout, the wallpaper and the foreground
 * flag.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AppItem;
import app.ads.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private New_iLauncher_App app;

    /** Installs a launchable app with one launcher activity. */
    static void installApp(String packageName, String label) {
        // The label is stored as a non-localized label, and it is the text the tile helper later
        // matches. The activity is named package + ".Main" and gets a MAIN/LAUNCHER filter, so a
        // launcher-category query finds it.
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = packageName;
        applicationInfo.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = applicationInfo;
        android.content.pm.PackageManager packageManager = TestSupport.app().getPackageManager();
        shadowOf(packageManager).installPackage(packageInfo);
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(packageManager).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(component, filter);
    }

    @Before
    public void setUp() throws Exception {
        app = TestSupport.app();
        TestSupport.useDatabaseWithAds();
        // AdConfig.adList is static and survives from one test to the next, so it is emptied
        // before each test.
        AdConfig.adList.clear();
        installApp("com.example.notes", "Notes");
        installApp("com.example.hidden", "Hidden");
        installApp("com.example.maps", "Atlas");
        // Hidden packages are stored as a JSON list. commit writes synchronously, so the activity
        // sees the list when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("app_hide", new Gson().toJson(Arrays.asList("com.example.hidden"))).commit();
        TestSupport.idle();
    }

    private New_iLauncher_MainActivity startHome() {
        // setup() runs create, start and resume. The idle after it lets the app list and ads
        // finish loading before any assertions run.
        New_iLauncher_MainActivity home = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        TestSupport.idle();
        return home;
    }

    private static ArrayList<String> packages() {
        ArrayList<String> packages = new ArrayList<>();
        // This reads the static list the activity fills, so it reflects the most recently started
        // home screen.
        for (AppItem item : New_iLauncher_MainActivity.appItems) {
            packages.add(item.packageName);
        }
        return packages;
    }

    /** The tile view of the named app on the first page. */
    static View tile(New_iLauncher_MainActivity home, String name) {
        // Only the first page is searched, and only among cells that are already laid out. A name
        // not found there throws an AssertionError instead of returning null.
        RecyclerView pages = home.findViewById(R.id.pages_list);
        RecyclerView firstPage = pages.getChildAt(0).findViewById(R.id.recyclerPage);
        for (int i = 0; i < firstPage.getChildCount(); i++) {
            View cell = firstPage.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.appName)).getText().toString())) {
                return cell.findViewById(R.id.appIcon);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void homeAnswersHomeAndPagesShowTheAppsLessTheHiddenOne() {
        // The manifest must make the main activity the answer to a HOME intent.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        assertEquals(New_iLauncher_MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        New_iLauncher_MainActivity activity = startHome();
        ArrayList<String> packages = packages();
        assertTrue(packages.contains("com.example.notes"));
        assertTrue(packages.contains("com.example.maps"));
        assertFalse(packages.contains("com.example.hidden"));
        // The first BUILT_IN_TILES.length entries must all carry the package name "system", so
        // built-in tiles come before installed apps.
        assertEquals(New_iLauncher_MainActivity.BUILT_IN_TILES.length,
                packages.subList(0, New_iLauncher_MainActivity.BUILT_IN_TILES.length).stream().filter("system"::equals).count());
        // sortIndex is the page number, equal to the list index divided by TILES_PER_PAGE. For
        // example, index 2*TILES_PER_PAGE+1 must have sortIndex 2.
        for (AppItem item : New_iLauncher_MainActivity.appItems) {
            assertEquals(New_iLauncher_MainActivity.appItems.indexOf(item) / New_iLauncher_MainActivity.TILES_PER_PAGE, item.sortIndex);
        }
        RecyclerView pages = activity.findViewById(R.id.pages_list);
        // the app pages and a last page for the native ad
        assertEquals(New_iLauncher_MainActivity.appItems.get(New_iLauncher_MainActivity.appItems.size() - 1).sortIndex + 2,
                pages.getAdapter().getItemCount());
        assertNotNull(tile(activity, "Notes"));
        assertNotNull(tile(activity, "Photos"));
    }

    @Test
    public void tileTapLaunchesAfterTheInterstitialOrAtOnce() {
        New_iLauncher_MainActivity home = startHome();
        // The ads database leaves an interstitial loaded at start. The tap goes through it, and
        // the launch shows up only after idling.
        assertNotNull(app.interstitialAd);
        tile(home, "Notes").performClick();
        TestSupport.idle();
        Intent launched = shadowOf(home).getNextStartedActivity();
        assertEquals("com.example.notes", launched.getComponent().getPackageName());

        // With no interstitial, each tap starts its target at once, with no idle needed.
        app.interstitialAd = null;
        tile(home, "Photos").performClick();
        assertEquals("content://media/internal/images/media", shadowOf(home).getNextStartedActivity().getDataString());
        // The tile labelled with the launcher's own name opens SettingActivity.
        tile(home, app.getString(R.string.app_name)).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // With no icon layout, the Assistive tile starts the service. Once a layout exists, each
        // tap toggles it, first hiding and then showing it.
        New_iLauncher_FloatingWidgetService.assistiveLayout = null;
        tile(home, "Assistive").performClick();
        assertEquals(New_iLauncher_FloatingWidgetService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        View icon = new View(app);
        New_iLauncher_FloatingWidgetService.assistiveLayout = icon;
        tile(home, "Assistive").performClick();
        assertEquals(View.GONE, icon.getVisibility());
        tile(home, "Assistive").performClick();
        assertEquals(View.VISIBLE, icon.getVisibility());

        // with nothing to view photos, the tap opens nothing, with or without an ad before it
        shadowOf(app).checkActivities(true);
        tile(home, "Photos").performClick();
        // Loading an interstitial and idling makes the second tap take the ad path.
        app.loadInterstitialAd();
        TestSupport.idle();
        tile(home, "Photos").performClick();
        TestSupport.idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void lockedTileOpensThePinScreen() {
        // app_locked is a JSON list of packages. A tap on a listed app must go to the PIN screen
        // instead of launching it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("app_locked", new Gson().toJson(Arrays.asList("com.example.maps"))).commit();
        New_iLauncher_MainActivity home = startHome();
        app.interstitialAd = null;
        tile(home, "Atlas").performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckAppLock_Activity.class.getName(), intent.getComponent().getClassName());
        // The locked app's package travels in the intent_packagename extra.
        assertEquals("com.example.maps", intent.getStringExtra("intent_packagename"));
    }

    @Test
    public void longPressOpensAppDetailsOrTheAppList() {
        New_iLauncher_MainActivity home = startHome();
        // A long press on an installed app opens its details settings through a package: URI. On
        // the built-in Camera tile it opens the general application settings.
        tile(home, "Notes").performLongClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.example.notes", details.getDataString());
        tile(home, "Camera").performLongClick();
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void searchFieldSearchesTheWeb() {
        New_iLauncher_MainActivity home = startHome();
        home.searchField.setText("red fox");
        // The search action is fired directly. The query is form-encoded, so the space becomes a
        // plus in the URL fragment.
        home.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("https://www.google.com/search?#q=red+fox", shadowOf(home).getNextStartedActivity().getDataString());
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling lays the row out. findViewHolderForAdapterPosition returns null for
        // an unbound position, which would fail here.
        list.scrollToPosition(position);
        TestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedHoldsShortcutsHouseAdsAndANativeAdRow() {
        // a cold HOME start: the home screen opens before the database has answered
        AdConfig.adList.clear();
        New_iLauncher_MainActivity home = startHome();
        // Page 0 of the home pager is the feed, and setCurrentItem without smooth scrolling
        // switches to it at once.
        home.<androidx.viewpager.widget.ViewPager>findViewById(R.id.home_pager).setCurrentItem(0, false);
        RecyclerView feed = home.findViewById(R.id.feed_list);
        // shortcuts, one card, the native ad, two more cards
        assertEquals(5, feed.getAdapter().getItemCount());
        View shortcuts = row(feed, 0);
        shortcuts.findViewById(R.id.photos).performClick();
        assertEquals("content://media/internal/images/media", shadowOf(home).getNextStartedActivity().getDataString());
        shortcuts.findViewById(R.id.browser).performClick();
        // The browser shortcut is expected to name a specific browser package.
        assertEquals("com.android.chrome", shadowOf(home).getNextStartedActivity().getPackage());
        assertEquals("Notes", ((TextView) row(feed, 1).findViewById(R.id.tvTextContent)).getText().toString());
        row(feed, 1).performClick();
        // A house-ad card for an app links to that app's store details page by package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", shadowOf(home).getNextStartedActivity().getDataString());
        // The native ad row's placeholder must hold a NativeAdView as its first child.
        assertTrue(((android.view.ViewGroup) row(feed, 2).findViewById(R.id.fl_adplaceholder)).getChildAt(0)
                instanceof com.google.android.gms.ads.nativead.NativeAdView);
    }

    @Test
    public void feedRowsScrolledIntoViewShowTheirOwnAds() throws Exception {
        StringBuilder entries = new StringBuilder();
        // This builds 20 JSON entries, a10 to a29, named "Ad 10" to "Ad 29", each with a link
        // ending in the same number. A comma goes before every entry after the first.
        for (int i = 10; i < 30; i++) {
            entries.append(i > 10 ? "," : "").append("\"a").append(i).append("\": {\"name\": \"Ad ").append(i)
                    .append("\", \"imgurl\": \"file:///nonexistent/ad.png\", \"playurl\": \"https://example.com/").append(i).append("\"}");
        }
        TestSupport.useDatabase(entries.toString());
        AdConfig.adList.clear();
        New_iLauncher_MainActivity home = startHome();
        home.<androidx.viewpager.widget.ViewPager>findViewById(R.id.home_pager).setCurrentItem(0, false);
        RecyclerView feed = home.findViewById(R.id.feed_list);
        // scrolled a row at a time, the rows that leave are bound again to the ads coming in
        for (int i = 0; i < 40; i++) {
            // Forty scrolls of 100 px each push the rows that leave the screen back for rebinding.
            feed.scrollBy(0, 100);
        }
        View last = row(feed, feed.getAdapter().getItemCount() - 1);
        for (int i = 0; i < feed.getChildCount(); i++) {
            View card = feed.getChildAt(i);
            // The card at adapter position p must show "Ad " followed by 8+p, so a row still
            // holding its old binding would fail. The last card, showing "Ad 29", is therefore at
            // position 21 and opens the link ending in 29.
            assertEquals("Ad " + (8 + feed.getChildAdapterPosition(card)), ((TextView) card.findViewById(R.id.tvTextContent)).getText().toString());
        }
        last.performClick();
        assertEquals("https://example.com/29", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void batteryBroadcastShowsLevelColourAndCharging() {
        New_iLauncher_MainActivity home = startHome();
        // The broadcast is sticky, and idling delivers it to the activity's receiver.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 15).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        TestSupport.idle();
        // The text keeps a trailing space, and the progress bar mirrors the level of 15. A
        // discharging status hides the charging icon.
        assertEquals("15% ", home.batteryText.getText().toString());
        assertEquals(15, New_iLauncher_MainActivity.progressBar.getProgress());
        assertEquals(View.GONE, New_iLauncher_MainActivity.chargingIcon.getVisibility());
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        TestSupport.idle();
        assertEquals("80% ", home.batteryText.getText().toString());
        assertEquals(View.VISIBLE, New_iLauncher_MainActivity.chargingIcon.getVisibility());
    }

    @Test
    public void chosenWallpaperIsTheBackgroundAndForegroundFollowsResume() {
        // A stored wallpaper index of 2 must select the drawable wallpaper_3.
        app.getSharedPreferences("wallpaper", 0).edit().putInt("wallpaper", 2).commit();
        ActivityController<New_iLauncher_MainActivity> controller = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup();
        // The static isForeground flag is expected to be true after resume and false once the
        // activity pauses.
        assertTrue(New_iLauncher_MainActivity.isForeground);
        assertEquals(R.drawable.wallpaper_3, shadowOf(controller.get().homeRoot.getBackground()).getCreatedFromResId());
        controller.pause();
        assertFalse(New_iLauncher_MainActivity.isForeground);
    }
}
