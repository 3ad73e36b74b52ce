/*
 * Drives the lock-screen feature under Robolectric. It covers the settings activity that toggles
 * the background service and chooses swipe or PIN mode, the PIN setup activity, the service's
 * reaction to screen-off broadcasts, and the lock activity's clock, slider and PIN pad. The tests
 * meet through the application's default SharedPreferences. The settings screen writes KEY_ENABLED
 * and KEY_SWIPE there, PIN setup writes screen_lock_password, and the lock activity reads them
 * back. The drag helper feeds a down, move and up gesture straight into the unlock bar.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.My_bg_Service;
import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_LockScreenActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.ScreenLock_UnlockBar;
import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.Set_PIN_LockScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private New_iLauncher_App app;
    private SharedPreferences prefs;

    /**
     * Runs before each test. TestSupport.app registers the Picasso provider and returns the
     * application, and the firebase.database.file property is pointed at a path that does not
     * exist, all before any activity in the test is built.
     */
    @Before
    public void setUp() {
        app = TestSupport.app();
        TestSupport.useMissingDatabase();
        // The same store from which the assertions read KEY_ENABLED, KEY_SWIPE and
        // screen_lock_password.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void settingsScreenSwitchesTheServiceAndLockType() {
        // setup() runs the activity through create, start and resume, so listeners wired during
        // creation respond before the switch is toggled.
        ScreenLock_MainActivity main = Robolectric.buildActivity(ScreenLock_MainActivity.class).setup().get();
        CompoundButton enable = main.findViewById(R.id.lock_switch);
        enable.setChecked(true);
        assertTrue(prefs.getBoolean(ScreenLock_MainActivity.KEY_ENABLED, false));
        // getNextStartedService and getNextStoppedService each pop the oldest recorded entry.
        // Turning the switch on must record a start of My_bg_Service, and turning it off must
        // record a stop.
        assertEquals(My_bg_Service.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        enable.setChecked(false);
        assertFalse(prefs.getBoolean(ScreenLock_MainActivity.KEY_ENABLED, true));
        assertEquals(My_bg_Service.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());

        // Picking PIN stores KEY_SWIPE false and swaps lockIcon to the pin drawable, and the swipe
        // row reverses both. getCreatedFromResId reports the resource the drawable was loaded
        // from.
        main.findViewById(R.id.pin_lock).performClick();
        assertFalse(prefs.getBoolean(ScreenLock_MainActivity.KEY_SWIPE, true));
        assertEquals(R.drawable.pin_lock_screen, shadowOf(main.lockIcon.getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.swipe_lock).performClick();
        assertTrue(prefs.getBoolean(ScreenLock_MainActivity.KEY_SWIPE, false));
        assertEquals(R.drawable.swipe_loack, shadowOf(main.lockIcon.getDrawable()).getCreatedFromResId());

        // The set_pin row opens main.dialog. Cancel only closes it, while btn_set_pin closes it
        // and starts Set_PIN_LockScreenActivity, so the started-activity queue is checked only
        // after the second opening.
        main.findViewById(R.id.set_pin).performClick();
        assertTrue(main.dialog.isShowing());
        main.dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(main.dialog.isShowing());
        main.findViewById(R.id.set_pin).performClick();
        main.dialog.findViewById(R.id.btn_set_pin).performClick();
        assertFalse(main.dialog.isShowing());
        assertEquals(Set_PIN_LockScreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The back button finishes the settings activity.
        main.findViewById(R.id.btn_back).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pinEnteredTwiceIsSavedAndCanBeRemoved() {
        Set_PIN_LockScreenActivity set = Robolectric.buildActivity(Set_PIN_LockScreenActivity.class).setup().get();
        // Entry stops at four digits: after 7890 the extra 1 is ignored and enteredPin stays 7890.
        TestSupport.press(set, "7890");
        TestSupport.press(set, "1");
        assertEquals("7890", set.enteredPin);
        // Erase drops one trailing digit (7890 becomes 789), and its button stays visible while
        // digits remain. Reset empties the entry and hides the button.
        set.findViewById(R.id.btn_erase).performClick();
        assertEquals("789", set.enteredPin);
        assertEquals(View.VISIBLE, set.findViewById(R.id.btn_erase).getVisibility());
        set.findViewById(R.id.txt_reset).performClick();
        assertEquals("", set.enteredPin);
        assertEquals(View.INVISIBLE, set.findViewById(R.id.btn_erase).getVisibility());
        TestSupport.press(set, "7890");
        // Done on a first entry does not save; it switches the label to the re-enter prompt.
        set.findViewById(R.id.txt_done).performClick();
        assertEquals("Re-Enter Your PIN", ((TextView) set.findViewById(R.id.txt_text_lbl)).getText().toString());
        // A second entry that differs (7891 against 7890) starts an animation on dotsLayout and
        // leaves screen_lock_password empty. The full enter-twice sequence that follows saves 7890
        // and finishes the activity.
        TestSupport.press(set, "7891");
        set.findViewById(R.id.txt_done).performClick();
        assertNotNull(set.dotsLayout.getAnimation());
        assertEquals("", prefs.getString("screen_lock_password", ""));
        TestSupport.press(set, "7890");
        set.findViewById(R.id.txt_done).performClick();
        TestSupport.press(set, "7890");
        set.findViewById(R.id.txt_done).performClick();
        assertEquals("7890", prefs.getString("screen_lock_password", ""));
        assertTrue(set.isFinishing());

        // A fresh activity loads the stored PIN into savedPassword. Forget sets both the
        // preference and the field to an empty string; the null default in the lookup shows the
        // key is kept with an empty value.
        Set_PIN_LockScreenActivity again = Robolectric.buildActivity(Set_PIN_LockScreenActivity.class).setup().get();
        assertEquals("7890", again.savedPassword);
        again.findViewById(R.id.txt_forget).performClick();
        assertEquals("", prefs.getString("screen_lock_password", null));
        assertEquals("", again.savedPassword);
    }

    @Test
    public void screenOffBringsUpTheLockScreenWhileEnabled() {
        // The service is created and sent a start command (flags 0, start id 1) before any
        // broadcast, and it stays alive until destroy at the end.
        ServiceController<My_bg_Service> service = Robolectric.buildService(My_bg_Service.class).create().startCommand(0, 1);
        // idle() delivers the broadcast on the main looper before the queue is checked. With
        // KEY_ENABLED never set, screen-off starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Once enabled, the same broadcast starts ScreenLock_LockScreenActivity through the
        // application context.
        ScreenLock_MainActivity.setLockServiceEnabled(app, true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.idle();
        assertEquals(ScreenLock_LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        service.destroy();
    }

    /**
     * The down event lands 5 px right of the handle's current left margin, inside its left edge,
     * and the move and up events go to toX. All three share one timestamp and y of 10, and they
     * are passed directly to onTouchEvent rather than dispatched through the view tree.
     */
    private static void drag(ScreenLock_UnlockBar bar, float toX) {
        View handle = ScreenLock_UnlockBar.getHandleView(bar);
        float startX = ((RelativeLayout.LayoutParams) handle.getLayoutParams()).leftMargin + 5;
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, startX, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void lockScreenKeepsTimeAndASlideToTheEndUnlocks() {
        ScreenLock_LockScreenActivity lock = Robolectric.buildActivity(ScreenLock_LockScreenActivity.class).setup().get();
        TestSupport.idle();
        // The date line uses the default locale with the weekday, the day number and the full
        // month name.
        String today = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(new Date());
        assertEquals(today, lock.dateText.getText().toString());
        // Blanking the time text and idling for up to 3000 ms of real time shows the clock is
        // rewritten on its own. HH:mm is the 24-hour format.
        lock.timeText.setText("");
        long start = System.currentTimeMillis();
        while (lock.timeText.getText().length() == 0 && System.currentTimeMillis() - start < 3000) {
            TestSupport.idle();
        }
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()), lock.timeText.getText().toString());

        ScreenLock_UnlockBar bar = lock.findViewById(R.id.unlock_bar);
        View handle = ScreenLock_UnlockBar.getHandleView(bar);
        // At rest the handle's left margin equals barOffset, which is not negative.
        assertTrue(bar.barOffset >= 0);
        assertEquals(bar.barOffset, ((RelativeLayout.LayoutParams) handle.getLayoutParams()).leftMargin);
        // A drag of 40 px past the rest position does not unlock. After 300 ms of looper time the
        // handle is back at barOffset and the activity is still open.
        drag(bar, bar.barOffset + 40);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(bar.barOffset, ((RelativeLayout.LayoutParams) handle.getLayoutParams()).leftMargin);
        assertFalse(lock.isFinishing());
        // Dragging to twice the bar width passes the end, and in swipe mode that finishes the
        // activity.
        drag(bar, bar.getWidth() * 2);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void pinLockAsksForTheStoredPinAfterTheSlide() {
        // commit() writes synchronously, so PIN 4321 and PIN mode are stored before the lock
        // activity is built.
        prefs.edit().putString("screen_lock_password", "4321").putBoolean(ScreenLock_MainActivity.KEY_SWIPE, false).commit();
        ScreenLock_LockScreenActivity lock = Robolectric.buildActivity(ScreenLock_LockScreenActivity.class).setup().get();
        TestSupport.idle();
        ScreenLock_UnlockBar bar = lock.findViewById(R.id.unlock_bar);
        // In PIN mode the full slide shows pinPad instead of finishing.
        drag(bar, bar.getWidth() * 2);
        assertFalse(lock.isFinishing());
        assertEquals(View.VISIBLE, lock.pinPad.getVisibility());
        // A wrong PIN animates the pad and clears the input. Only the stored 4321 finishes the
        // activity.
        lock.pinInput.setText("1111");
        lock.findViewById(R.id.pin_ok).performClick();
        assertFalse(lock.isFinishing());
        assertNotNull(lock.pinPad.getAnimation());
        assertEquals("", lock.pinInput.getText().toString());
        lock.pinInput.setText("4321");
        lock.findViewById(R.id.pin_ok).performClick();
        assertTrue(lock.isFinishing());
    }
}
