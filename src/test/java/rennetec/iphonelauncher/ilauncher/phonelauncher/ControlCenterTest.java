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

    @Before
    public void setUp() {
        app = TestSupport.app();
        TestSupport.useMissingDatabase();
        TestSupport.setCanWriteSettings(true);
        home = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        // the bars are sized once laid out, retried a second after a pass that found them unmeasured
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        shadowOf(home).clearNextStartedActivities();
    }

    private static void touch(View view, int action, float y) {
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
        return Settings.System.getInt(app.getContentResolver(), name, -1);
    }

    @Test
    public void barsAreSizedFromTheSystemValues() {
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) / 2, 0);
        new app.ads.LayoutSyncRunnable(home).run();
        assertEquals(home.brightnessLayout.getHeight(), home.pendingCount);
        assertTrue(home.pendingCount > 0);
        assertEquals((int) (51 / 255f * home.pendingCount), home.brightnessSelected.getLayoutParams().height);
        int expectedVolume = (int) ((float) home.pendingCount * (audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) / 2)
                / audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
        assertEquals(expectedVolume, home.volumeSelected.getLayoutParams().height);
    }

    @Test
    public void brightnessBarWritesTheScreenBrightness() {
        int height = home.pendingCount;
        touch(home.brightnessLayout, MotionEvent.ACTION_DOWN, height / 2f);
        assertEquals(height - height / 2, home.brightnessSelected.getLayoutParams().height);
        assertEquals((int) ((height - height / 2) * 255f / height), system(Settings.System.SCREEN_BRIGHTNESS));
        touch(home.brightnessLayout, MotionEvent.ACTION_UP, -20);
        assertEquals(255, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(height, home.brightnessSelected.getLayoutParams().height);
    }

    @Test
    public void brightnessBarAsksForWriteSettingsFirst() {
        TestSupport.setCanWriteSettings(false);
        touch(home.brightnessLayout, MotionEvent.ACTION_DOWN, 1);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void volumeBarSetsTheStreamVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        touch(home.volumeLayout, MotionEvent.ACTION_DOWN, 0);
        touch(home.volumeLayout, MotionEvent.ACTION_UP, 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        touch(home.volumeLayout, MotionEvent.ACTION_DOWN, home.pendingCount);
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
        TestSupport.setCanWriteSettings(false);
        tap(home.brightnessIcon);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void ringerToggleSwitchesSilentAndBack() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        tap(home.muteIcon);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertTrue(home.muteIcon.isSelected());
        tap(home.muteIcon);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertFalse(home.muteIcon.isSelected());
    }

    @Test
    public void cameraHomeAndSlideDownControls() {
        tap(home.cameraIcon);
        assertEquals(View.GONE, home.controlsLayout.getVisibility());
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(home).getNextStartedActivity().getAction());

        home.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        tap(home.homeLayout);
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, home.slidingLayout.getPanelState());

        home.controlsLayout.setVisibility(View.VISIBLE);
        home.findViewById(R.id.cc_slide_down).performClick();
        assertEquals(View.GONE, home.controlsLayout.getVisibility());
    }

    @Test
    public void torchTurnsTheFlashOnAndOff() throws Exception {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(home.cameraManager).addCamera("0", characteristics);
        home.flashlightIcon.performClick();
        assertTrue(shadowOf(home.cameraManager).getTorchMode("0"));
        assertTrue(New_iLauncher_MainActivity.isFlashOn(home));
        assertEquals(R.drawable.ic_flash_on, shadowOf(home.flashlightIcon.getDrawable()).getCreatedFromResId());
        home.flashlightIcon.performClick();
        assertFalse(shadowOf(home.cameraManager).getTorchMode("0"));
        assertFalse(New_iLauncher_MainActivity.isFlashOn(home));
        assertNotEquals(R.drawable.ic_flash_on, shadowOf(home.flashlightIcon.getDrawable()).getCreatedFromResId());
    }
}
