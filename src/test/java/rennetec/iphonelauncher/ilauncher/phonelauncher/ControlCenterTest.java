/*
 * Drives the home screen's control center. It covers the brightness and volume bars, which map a
 * touch height to a system value, and the toggle icons that write settings or open settings pages.
 * It also slides the panel open and closed and checks each control stays on screen at two widths.
 * Touches made with touch go straight to one view. finger, slide and tapOnWindow send them through
 * the window's decor view at window coordinates, as a real finger does. frames draws the decor
 * view frame by frame so the sliding panel actually moves.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    private New_iLauncher_App app;
    private New_iLauncher_MainActivity home;
    private org.robolectric.android.controller.ActivityController<New_iLauncher_MainActivity> controller;

    @Before
    public void setUp() {
        app = TestSupport.app();
        TestSupport.useMissingDatabase();
        // Write-settings permission starts granted, so brightness changes go through unless a test
        // revokes it.
        TestSupport.setCanWriteSettings(true);
        controller = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup();
        home = controller.get();
        // the bars are sized once laid out, retried a second after a pass that found them unmeasured
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Clears the activities started during setup, so each getNextStartedActivity sees only
        // what the test caused.
        shadowOf(home).clearNextStartedActivities();
    }

    private static void touch(View view, int action, float y) {
        // A single-pointer event at x = 5 and the given y, in the view's own coordinates.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap: down, then up, as a finger gives it. */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 5);
        touch(view, MotionEvent.ACTION_UP, 5);
        TestSupport.idle();
    }

    private int system(String name) {
        // -1 marks a setting that has never been written.
        return Settings.System.getInt(app.getContentResolver(), name, -1);
    }

    @Test
    public void barsAreSizedFromTheSystemValues() {
        // Brightness 51 of 255 and half the system volume. With a bar 200 px tall, brightness
        // fills 51 / 255 × 200 = 40 px; with a maximum of 7, volume 3 fills 200 × 3 / 7 = 85 px.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) / 2, 0);
        // Runs the layout sync directly, so barHeight is taken from the measured brightness bar.
        new app.ads.LayoutSyncRunnable(home).run();
        assertEquals(home.brightnessLayout.getHeight(), home.barHeight);
        assertTrue(home.barHeight > 0);
        assertEquals((int) (51 / 255f * home.barHeight), home.brightnessSelected.getLayoutParams().height);
        int expectedVolume = (int) ((float) home.barHeight * (audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) / 2)
                / audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
        assertEquals(expectedVolume, home.volumeSelected.getLayoutParams().height);
    }

    @Test
    public void brightnessBarWritesTheScreenBrightness() {
        int height = home.barHeight;
        // The fill grows from the bottom. With height 200, a touch at y 100 fills 200 − 100 = 100
        // px and writes 100 × 255 / 200 = 127.
        touch(home.brightnessLayout, MotionEvent.ACTION_DOWN, height / 2f);
        assertEquals(height - height / 2, home.brightnessSelected.getLayoutParams().height);
        assertEquals((int) ((height - height / 2) * 255f / height), system(Settings.System.SCREEN_BRIGHTNESS));
        // A touch above the top, at y −20, clamps to the full bar: brightness 255 and fill equal
        // to the height.
        touch(home.brightnessLayout, MotionEvent.ACTION_UP, -20);
        assertEquals(255, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(height, home.brightnessSelected.getLayoutParams().height);
    }

    @Test
    public void brightnessBarAsksForWriteSettingsFirst() {
        TestSupport.setCanWriteSettings(false);
        // Without write permission, the touch opens the system page for granting it.
        touch(home.brightnessLayout, MotionEvent.ACTION_DOWN, 1);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void volumeBarSetsTheStreamVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // y 0 is the top of the bar and gives the maximum volume; y equal to barHeight is the
        // bottom and gives 0, with an empty fill.
        touch(home.volumeLayout, MotionEvent.ACTION_DOWN, 0);
        touch(home.volumeLayout, MotionEvent.ACTION_UP, 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        touch(home.volumeLayout, MotionEvent.ACTION_DOWN, home.barHeight);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        assertEquals(0, home.volumeSelected.getLayoutParams().height);
    }

    @Test
    public void settingsPageTogglesOpenTheirPages() {
        tap(home.airplaneIcon);
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        tap(home.locationIcon);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        tap(home.tetheringIcon);
        assertEquals("com.android.settings.TetherSettings", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void touchDownScalesTheIconAndUpRestoresIt() {
        touch(home.airplaneIcon, MotionEvent.ACTION_DOWN, 5);
        TestSupport.idle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(home.airplaneIcon.getScaleX() > 1f);
        touch(home.airplaneIcon, MotionEvent.ACTION_UP, 5);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1f, home.airplaneIcon.getScaleX(), 0.001f);
    }

    @Test
    public void wifiToggleSwitchesWifi() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Reads the starting state, so the test holds whether Wi-Fi began on or off.
        boolean before = wifi.isWifiEnabled();
        tap(home.wifiToggleIcon);
        assertEquals(!before, wifi.isWifiEnabled());
        assertEquals(!before, home.wifiToggleIcon.isSelected());
        tap(home.wifiToggleIcon);
        assertEquals(before, wifi.isWifiEnabled());
    }

    @Test
    public void bluetoothToggleSwitchesBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean before = adapter.isEnabled();
        tap(home.bluetoothIcon);
        assertEquals(!before, adapter.isEnabled());
        assertEquals(!before, home.bluetoothIcon.isSelected());
    }

    @Test
    public void rotationAndAutoBrightnessTogglesWriteTheSettings() {
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        tap(home.rotationLockIcon);
        assertEquals(0, system(Settings.System.ACCELEROMETER_ROTATION));
        assertTrue(home.rotationLockIcon.isSelected());
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        tap(home.brightnessIcon);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertTrue(home.brightnessIcon.isSelected());
        // With the permission revoked, the auto-brightness tap leaves the mode unchanged and asks
        // for permission instead.
        TestSupport.setCanWriteSettings(false);
        tap(home.brightnessIcon);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void ringerToggleSwitchesSilentAndBack() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Normal mode toggles to silent and back, and the icon's selected state follows.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        tap(home.muteIcon);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertTrue(home.muteIcon.isSelected());
        tap(home.muteIcon);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertFalse(home.muteIcon.isSelected());
    }

    /** A touch on the window at a point of it, a frame after the last one. */
    private void finger(int action, float x, float y) {
        // Advances 16 ms, about one frame at 60 fps, so the panel sees time pass between events,
        // as it would with a real finger.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        home.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Draws frames for a second: the panel moves only while frames are drawn. */
    private void frames() {
        // Each of the 60 rounds advances 16 ms and draws into an offscreen bitmap, about one
        // second of frames in total.
        View decor = home.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    /**
     * Ten evenly spaced moves: from y 600 to 400, each step is 20 px.
     */
    private void slide(float x, float fromY, float toY) {
        finger(MotionEvent.ACTION_DOWN, x, fromY);
        for (int i = 1; i <= 10; i++) {
            finger(MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10);
        }
        finger(MotionEvent.ACTION_UP, x, toY);
        frames();
    }

    private void tapOnWindow(View view) {
        // Uses the view's centre in window coordinates, because the event goes in through the
        // decor view.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        finger(MotionEvent.ACTION_DOWN, location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
        finger(MotionEvent.ACTION_UP, location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
        frames();
    }

    private void assertCollapsedAtTheEdge() {
        assertEquals(View.VISIBLE, home.controlsLayout.getVisibility());
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, home.slidingLayout.getPanelState());
        // Collapsed means only the panel strip shows: the controls' top sits one panel height
        // above the bottom.
        assertEquals(home.slidingLayout.getHeight() - home.slidingLayout.getPanelHeight(), home.controlsLayout.getTop());
    }

    private void slideUpFromTheEdge() {
        // Starts in the middle of the strip and drags up by the controls' height.
        float edgeY = home.slidingLayout.getHeight() - home.slidingLayout.getPanelHeight() / 2f;
        slide(home.slidingLayout.getWidth() / 2f, edgeY, edgeY - home.controlsLayout.getHeight());
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, home.slidingLayout.getPanelState());
    }

    /** Closes the control center with the camera button and the slide-down strip; it is back when home shows again. */
    private void controlCenterWorksOnThisScreen() {
        View decor = home.getWindow().getDecorView();
        float edgeY = home.slidingLayout.getHeight() - home.slidingLayout.getPanelHeight() / 2f;
        assertCollapsedAtTheEdge();
        // Taps at the left edge, the middle and the right edge of the strip must not open the
        // panel; only a slide does.
        for (float x : new float[]{5, decor.getWidth() / 2f, decor.getWidth() - 5}) {
            finger(MotionEvent.ACTION_DOWN, x, edgeY);
            finger(MotionEvent.ACTION_UP, x, edgeY);
            frames();
            assertCollapsedAtTheEdge();
        }
        // Sliding down from the strip leaves the panel collapsed.
        slide(decor.getWidth() / 2f, edgeY, decor.getHeight() - 1);
        assertCollapsedAtTheEdge();

        slideUpFromTheEdge();
        View[] controls = {home.airplaneIcon, home.wifiToggleIcon, home.bluetoothIcon, home.locationIcon, home.rotationLockIcon,
                home.tetheringIcon, home.brightnessIcon, home.muteIcon, home.flashlightIcon, home.cameraIcon, home.homeLayout,
                home.brightnessLayout, home.volumeLayout};
        // Once expanded, each listed control must lie fully inside the window.
        for (View control : controls) {
            int[] location = new int[2];
            control.getLocationInWindow(location);
            assertTrue(location[0] >= 0 && location[0] + control.getWidth() <= decor.getWidth());
            assertTrue(location[1] >= 0 && location[1] + control.getHeight() <= decor.getHeight());
        }
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
        // From volume 0, a tap on the volume bar must raise the volume.
        tapOnWindow(home.volumeLayout);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_SYSTEM) > 0);

        // The camera button hides the controls and opens the still-image camera.
        tapOnWindow(home.cameraIcon);
        assertEquals(View.GONE, home.controlsLayout.getVisibility());
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(home).getNextStartedActivity().getAction());
        // Leaving home and coming back must restore the collapsed strip, so the panel can be
        // opened again.
        controller.pause().stop().restart().start().resume();
        frames();
        assertCollapsedAtTheEdge();
        slideUpFromTheEdge();

        tapOnWindow(home.findViewById(R.id.cc_slide_down));
        assertEquals(View.GONE, home.controlsLayout.getVisibility());
        controller.pause().stop().restart().start().resume();
        frames();
        assertCollapsedAtTheEdge();
        slideUpFromTheEdge();

        // The home button sends a HOME intent and collapses the panel without hiding it.
        tapOnWindow(home.homeLayout);
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertCollapsedAtTheEdge();
    }

    @Test
    public void controlCenterOnA320dpScreen() {
        // Robolectric's default screen is 320 dp wide.
        assertEquals(320, app.getResources().getConfiguration().screenWidthDp);
        controlCenterWorksOnThisScreen();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void controlCenterOnA360dpScreen() {
        controlCenterWorksOnThisScreen();
    }

    @Test
    public void torchTurnsTheFlashOnAndOff() throws Exception {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Registers camera "0" so there is a camera whose torch can be toggled.
        shadowOf(home.cameraManager).addCamera("0", characteristics);
        home.flashlightIcon.performClick();
        // The torch, isFlashOn and the icon must all agree after each click.
        assertTrue(shadowOf(home.cameraManager).getTorchMode("0"));
        assertTrue(New_iLauncher_MainActivity.isFlashOn(home));
        assertEquals(R.drawable.ic_flash_on, shadowOf(home.flashlightIcon.getDrawable()).getCreatedFromResId());
        home.flashlightIcon.performClick();
        assertFalse(shadowOf(home.cameraManager).getTorchMode("0"));
        assertFalse(New_iLauncher_MainActivity.isFlashOn(home));
        assertNotEquals(R.drawable.ic_flash_on, shadowOf(home.flashlightIcon.getDrawable()).getCreatedFromResId());
    }
}
