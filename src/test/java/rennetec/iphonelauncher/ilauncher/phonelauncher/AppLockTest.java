/*
 * Drives the app lock and hide screens against two installed apps, Notes and Atlas. It asserts on
 * the default shared preferences, which hold the PIN and the JSON lists of locked and hidden
 * package names. setUp runs the home screen once, because the lock and hide lists are filled from
 * New_iLauncher_MainActivity.appItems. Rows are found by app name in that list, because the row
 * order depends on the installed apps. The tests cover PIN entry and confirmation, wrong PINs,
 * forgetting the PIN, locking and unlocking apps, and hiding and unhiding apps.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AppItem;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * Reached through TestSupport so the tests share one application object with the activities.
     */
    private New_iLauncher_App app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = TestSupport.app();
        TestSupport.useMissingDatabase();
        HomeScreenTest.installApp("com.example.notes", "Notes");
        HomeScreenTest.installApp("com.example.atlas", "Atlas");
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // the home screen fills the app list the lock and hide screens show
        Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup();
        // Lets queued main-thread work finish, so appItems is complete before any test reads it.
        TestSupport.idle();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_text_lbl)).getText().toString();
    }

    /**
     * A missing key reads as "[]", giving an empty list instead of null.
     */
    private List<String> stored(String key) {
        return new Gson().fromJson(prefs.getString(key, "[]"), new TypeToken<List<String>>() { }.getType());
    }

    /**
     * Returns the position of the named app in the home list, which is also its row in the lock
     * and hide lists; throws if the app is absent.
     */
    private static int row(List<AppItem> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Scrolls before the lookup because RecyclerView binds only the rows it shows, and
     * findViewHolderForAdapterPosition returns null for an unbound row.
     */
    private static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pinEnteredTwiceIsSavedAndTheAppListOpens() {
        SetAppLock_Activity lock = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        assertTrue(((LinearLayout) lock.findViewById(R.id.adll)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, lock.findViewById(R.id.txt_forget).getVisibility());
        // Three digits and Done leave the title on the first prompt, so a PIN shorter than four
        // digits is not accepted.
        TestSupport.press(lock, "123");
        lock.findViewById(R.id.txt_done).performClick();
        assertEquals("Type your PIN", title(lock));
        // Pressing "4" and "9" keeps only "1234": the fifth digit is dropped and a toast explains
        // the limit.
        TestSupport.press(lock, "49");
        assertEquals("1234", lock.enteredPin);
        assertEquals("You are set PIN only 4 characters", ShadowToast.getTextOfLatestToast());
        // Erase removes one digit and lowers pinLength to 3.
        lock.findViewById(R.id.btn_erase).performClick();
        assertEquals("123", lock.enteredPin);
        assertEquals(3, lock.pinLength);
        TestSupport.press(lock, "4");
        lock.findViewById(R.id.txt_done).performClick();
        assertEquals("Re-Enter Your PIN", title(lock));
        // The matching second entry saves "1234", opens the app list and finishes this screen.
        TestSupport.press(lock, "1234");
        lock.findViewById(R.id.txt_done).performClick();
        assertEquals("1234", prefs.getString("app_lock_password", ""));
        assertEquals(SelectApp_For_AppLock.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void mismatchShakesVibratesAndResetsAndForgetClearsTheStoredPin() {
        SetAppLock_Activity lock = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        TestSupport.press(lock, "1234");
        lock.findViewById(R.id.txt_done).performClick();
        // A different second entry shakes the dots, vibrates, and resets both the typed digits and
        // the first entry, so nothing is saved.
        TestSupport.press(lock, "5678");
        lock.findViewById(R.id.txt_done).performClick();
        assertNotNull(lock.dotsLayout.getAnimation());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(0, lock.pinLength);
        assertEquals("", lock.savedPassword);
        assertEquals("Type your PIN", title(lock));
        assertEquals("", prefs.getString("app_lock_password", ""));

        // With a PIN already stored, the Forget link shows; clicking it stores "" and hides the
        // link again.
        prefs.edit().putString("app_lock_password", "2468").commit();
        SetAppLock_Activity again = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.txt_forget).getVisibility());
        again.findViewById(R.id.txt_forget).performClick();
        assertEquals("", prefs.getString("app_lock_password", null));
        assertEquals(View.GONE, again.findViewById(R.id.txt_forget).getVisibility());
    }

    @Test
    public void appListTogglesLocksAndSavesThem() {
        SelectApp_For_AppLock select = Robolectric.buildActivity(SelectApp_For_AppLock.class).setup().get();
        RecyclerView list = select.findViewById(R.id.recy_applist);
        assertEquals(New_iLauncher_MainActivity.appItems.size(), list.getAdapter().getItemCount());
        int notes = row(New_iLauncher_MainActivity.appItems, "Notes");
        View lockIcon = rowView(list, notes).findViewById(R.id.img_lock);
        // One click locks Notes: its package goes into the "app_locked" list, and its row index is
        // flagged under a key in "preferencename".
        lockIcon.performClick();
        assertEquals(Arrays.asList("com.example.notes"), stored("app_locked"));
        assertTrue(app.getSharedPreferences("preferencename", 0).getBoolean("check_app_lock_or_unlock" + notes, false));
        assertEquals(R.drawable.img_lock, shadowOf(((android.widget.ImageView) lockIcon).getDrawable()).getCreatedFromResId());
        // A second click undoes both records and leaves an empty list.
        lockIcon.performClick();
        assertEquals(new ArrayList<String>(), stored("app_locked"));
        assertFalse(app.getSharedPreferences("preferencename", 0).getBoolean("check_app_lock_or_unlock" + notes, true));
        select.findViewById(R.id.btn_back).performClick();
        assertTrue(select.isFinishing());

        // a lock set on an earlier visit stays, and follows its app when hiding another shifts the rows
        int atlas = row(New_iLauncher_MainActivity.appItems, "Atlas");
        // later is whichever of the two apps sorts after the other. Hiding the earlier one moves
        // later up by one row, so a lock tied to row indexes would show on the wrong app.
        String later = atlas > notes ? "Atlas" : "Notes";
        rowView(list, row(New_iLauncher_MainActivity.appItems, later)).findViewById(R.id.img_lock).performClick();
        prefs.edit().putString("app_hide", new Gson().toJson(Arrays.asList(atlas > notes ? "com.example.notes" : "com.example.atlas"))).commit();
        // Installing Pad adds a row as well, which shifts the positions a second time.
        HomeScreenTest.installApp("com.example.pad", "Pad");
        Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup();
        RecyclerView again = Robolectric.buildActivity(SelectApp_For_AppLock.class).setup().get().findViewById(R.id.recy_applist);
        for (AppItem item : New_iLauncher_MainActivity.appItems) {
            android.widget.ImageView icon = rowView(again, row(New_iLauncher_MainActivity.appItems, item.name)).findViewById(R.id.img_lock);
            // Only later shows the lock icon; each other row, Pad included, shows unlocked.
            assertEquals(item.name, item.name.equals(later) ? R.drawable.img_lock : R.drawable.img_unlock, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        rowView(again, row(New_iLauncher_MainActivity.appItems, "Pad")).findViewById(R.id.img_lock).performClick();
        // Locking Pad appends it to the stored list, after the lock kept from before.
        assertEquals(Arrays.asList("com.example." + later.toLowerCase(), "com.example.pad"), stored("app_locked"));
    }

    @Test
    public void lockedAppOpensAfterTheRightPinOnly() {
        prefs.edit().putString("app_lock_password", "1357").commit();
        Intent intent = new Intent(app, CheckAppLock_Activity.class).putExtra("intent_packagename", "com.example.notes");
        // recreated, as on rotation, the screen still knows which app to open
        CheckAppLock_Activity check = Robolectric.buildActivity(CheckAppLock_Activity.class, intent).setup().recreate().get();
        // A wrong PIN shakes the dots, clears the entry and launches nothing.
        TestSupport.press(check, "1358");
        check.findViewById(R.id.txt_done).performClick();
        assertNotNull(check.dotsLayout.getAnimation());
        assertEquals(0, check.pinLength);
        assertNull(shadowOf(check).getNextStartedActivity());
        // The stored PIN launches the package from the extra and finishes the lock screen.
        TestSupport.press(check, "1357");
        check.findViewById(R.id.txt_done).performClick();
        assertEquals("com.example.notes", shadowOf(check).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(check.isFinishing());
    }

    @Test
    public void hidingTwoAppsKeepsBothHiddenAndUnhidingRemovesOne() {
        Hide_Unhide_Activity hide = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        TestSupport.idle();
        assertTrue(((LinearLayout) hide.findViewById(R.id.adll)).getChildAt(0) instanceof AdView);
        TabLayout tabs = hide.findViewById(R.id.tabLayout);
        // Tab 0 lists visible apps and tab 1 lists hidden ones.
        assertEquals(2, tabs.getTabCount());
        ViewPager pager = hide.findViewById(R.id.viewPager);
        RecyclerView apps = pager.getChildAt(0).findViewById(R.id.recy_applist);
        int count = apps.getAdapter().getItemCount();
        // Clicking a row's icon hides that app and removes the row, so the list shrinks by one for
        // each app hidden.
        rowView(apps, row(New_iLauncher_MainActivity.appItems, "Notes")).findViewById(R.id.img_lock).performClick();
        TestSupport.idle();
        rowView(apps, row(New_iLauncher_MainActivity.appItems, "Atlas")).findViewById(R.id.img_lock).performClick();
        TestSupport.idle();
        // Hidden packages are kept in the order they were hidden.
        assertEquals(Arrays.asList("com.example.notes", "com.example.atlas"), stored("app_hide"));
        assertEquals(count - 2, apps.getAdapter().getItemCount());

        // After a fresh home setup, no installed example app is left in the home list, since both
        // are hidden.
        New_iLauncher_MainActivity home = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        for (AppItem item : New_iLauncher_MainActivity.appItems) {
            assertFalse(item.packageName.startsWith("com.example."));
        }

        tabs.getTabAt(1).select();
        TestSupport.idle();
        Hide_Unhide_Activity second = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        ViewPager secondPager = second.findViewById(R.id.viewPager);
        secondPager.setCurrentItem(1, false);
        TestSupport.idle();
        // A new screen on the hidden tab lists both hidden apps.
        RecyclerView hidden = secondPager.getChildAt(1).findViewById(R.id.recy_applist);
        assertEquals(2, hidden.getAdapter().getItemCount());
        // Row 0 is Notes, hidden first; unhiding it leaves only Atlas stored and one row shown.
        rowView(hidden, 0).findViewById(R.id.img_lock).performClick();
        TestSupport.idle();
        assertEquals(Arrays.asList("com.example.atlas"), stored("app_hide"));
        assertEquals(1, hidden.getAdapter().getItemCount());
    }

    @Test
    public void emptyStoredHideListShowsNoRows() {
        Hide_Unhide_Activity hide = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        ViewPager pager = hide.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        TestSupport.idle();
        RecyclerView hidden = pager.getChildAt(1).findViewById(R.id.recy_applist);
        // With nothing hidden, no adapter is set on the hidden list.
        assertNull(hidden.getAdapter());
    }
}
