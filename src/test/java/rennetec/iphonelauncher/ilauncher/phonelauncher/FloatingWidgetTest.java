/*
 * Robolectric tests for the floating assistive-touch service. Each test creates the service, sends
 * synthetic touch events to its root view, and advances the main looper by fixed amounts so that
 * delayed work can run. Assertions read the icon's window layout params and the static icon, popup
 * and layout views the service exposes. Because those views are static, later code sees the state
 * that one test leaves in them. The tests cover dragging with edge snapping, idle fading,
 * tap-to-popup, long-press removal and restart from the home tile, keeping the icon on screen
 * after rotation, and the popup's launch buttons.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.provider.MediaStore;
import android.provider.Settings;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetTest {
    private New_iLauncher_App app;
    private ServiceController<New_iLauncher_FloatingWidgetService> controller;
    private New_iLauncher_FloatingWidgetService service;

    @Before
    public void setUp() {
        app = TestSupport.app();
        // create() runs the service's onCreate, which the other tests rely on to build the icon
        // and popup views. Idling afterwards flushes any work posted during creation.
        controller = Robolectric.buildService(New_iLauncher_FloatingWidgetService.class).create();
        service = controller.get();
        TestSupport.idle();
    }

    /**
     * Each event uses the same down time and event time. Elapsed time between events therefore
     * comes only from idling the looper, which is how the tests tell a tap from a long press.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // The event goes straight to the root view's dispatch, not through a window. It is
        // recycled afterwards because MotionEvent.obtain takes events from a shared pool.
        service.assistiveRoot.dispatchTouchEvent(event);
        event.recycle();
    }

    private WindowManager.LayoutParams iconParams() {
        // The cast relies on the icon layout holding window params. The returned object is the
        // live one, so later moves by the service show in it without fetching it again.
        return (WindowManager.LayoutParams) New_iLauncher_FloatingWidgetService.assistiveLayout.getLayoutParams();
    }

    /**
     * Clicks a popup button and takes the next activity start recorded on the application shadow.
     * The result is null if the click started nothing, and the callers' getters would then throw.
     */
    private Intent clickPopup(int id) {
        service.popupView.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void dragMovesTheIconAndSnapsItToTheNearerEdge() {
        int width = service.screenSize.x;
        // The finger moves width-30 to the right and 50 down. The params are expected to follow
        // exactly, to x width-30 and y 550, with no snapping while the finger is down.
        touch(MotionEvent.ACTION_DOWN, 10, 510);
        touch(MotionEvent.ACTION_MOVE, width - 20, 560);
        assertEquals(width - 30, iconParams().x);
        assertEquals(550, iconParams().y);
        touch(MotionEvent.ACTION_UP, width - 20, 560);
        // The 600 ms idle lets the snap after release finish. The icon was released right of the
        // centre, so it sits flush with the right edge at x = width minus the icon's own width.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(width - New_iLauncher_FloatingWidgetService.assistiveLayout.getWidth(), iconParams().x);

        // Dragging back to x 20, left of the centre, is expected to snap the icon to x 0.
        touch(MotionEvent.ACTION_DOWN, width - 20, 560);
        touch(MotionEvent.ACTION_MOVE, 20, 560);
        touch(MotionEvent.ACTION_UP, 20, 560);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(0, iconParams().x);
    }

    @Test
    public void iconFadesToHalfAfterFourSecondsWithoutTouch() {
        // A 2-pixel move between down and up still leaves the icon fully opaque. After 4000 ms
        // with no further touch, the alpha is expected to be 0.5.
        touch(MotionEvent.ACTION_DOWN, 10, 510);
        touch(MotionEvent.ACTION_UP, 12, 512);
        assertEquals(1f, service.assistiveRoot.getAlpha(), 0f);
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertEquals(0.5f, service.assistiveRoot.getAlpha(), 0f);
    }

    @Test
    public void aTapDoesNotArmTheLongPressAndALongPressRemovesTheWidgetUntilTheTileStartsItAgain() {
        int width = service.screenSize.x;
        // A down and up with no movement is a tap: it opens the popup and hides the icon, and it
        // does not arm the long press.
        touch(MotionEvent.ACTION_DOWN, 10, 510);
        touch(MotionEvent.ACTION_UP, 10, 510);
        assertEquals(View.VISIBLE, service.popupRoot.getVisibility());
        assertEquals(View.GONE, New_iLauncher_FloatingWidgetService.assistiveTouchIcon.getVisibility());
        // Clicking the popup's backdrop closes the popup. The icon returns only after a delay,
        // hence the 100 ms idle before checking it.
        service.popupRoot.performClick();
        assertEquals(View.GONE, service.popupRoot.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, New_iLauncher_FloatingWidgetService.assistiveTouchIcon.getVisibility());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // A drag keeps the finger down through the move but must not count as a long press. The
        // service keeps running and the icon snaps to the right edge.
        touch(MotionEvent.ACTION_DOWN, 10, 510);
        touch(MotionEvent.ACTION_MOVE, width - 20, 560);
        touch(MotionEvent.ACTION_UP, width - 20, 560);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertEquals(width - New_iLauncher_FloatingWidgetService.assistiveLayout.getWidth(), iconParams().x);

        View icon = New_iLauncher_FloatingWidgetService.assistiveLayout;
        View popup = New_iLauncher_FloatingWidgetService.popupView;
        assertTrue(icon.isAttachedToWindow() && popup.isAttachedToWindow());
        // Holding still for 700 ms between down and up is the long press, and it is expected to
        // make the service stop itself. Destroying the service through the controller must then
        // detach both the icon and the popup.
        touch(MotionEvent.ACTION_DOWN, width - 20, 560);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        touch(MotionEvent.ACTION_UP, width - 20, 560);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(icon.isAttachedToWindow() || popup.isAttachedToWindow());

        // A fresh home screen is started with no interstitial, so the Assistive tile acts at once
        // and starts the service again.
        TestSupport.useMissingDatabase();
        New_iLauncher_MainActivity home = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        TestSupport.idle();
        app.interstitialAd = null;
        HomeScreenTest.tile(home, "Assistive").performClick();
        assertEquals(New_iLauncher_FloatingWidgetService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void rotationKeepsTheIconOnScreen() {
        WindowManager.LayoutParams params = iconParams();
        // This puts the icon three screen heights down, far off screen. After the landscape
        // change, its bottom plus the extra assistive-size margin must fit within the updated
        // screen height.
        params.y = service.screenSize.y * 3;
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        service.onConfigurationChanged(landscape);
        assertTrue(params.y + New_iLauncher_FloatingWidgetService.assistiveLayout.getHeight() + service.getAssistiveSizePx() <= service.screenSize.y);
    }

    @Test
    public void popupButtonsOpenTheirApps() {
        // One social app and a camera activity answering the image-capture intent are registered,
        // so those buttons have targets to resolve.
        HomeScreenTest.installApp("com.facebook.orca", "Messenger");
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));

        // With the home screen marked as not in the foreground, the home button starts the main
        // activity, and the icon is visible again afterwards.
        New_iLauncher_MainActivity.isForeground = false;
        Intent home = clickPopup(R.id.btnHome);
        assertEquals(New_iLauncher_MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(View.VISIBLE, New_iLauncher_FloatingWidgetService.assistiveTouchIcon.getVisibility());
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, clickPopup(R.id.setting).getAction());
        // The camera button is expected to resolve the image-capture action to the registered
        // component.
        assertEquals(camera, clickPopup(R.id.camera).getComponent());
        // The photo-sharing button's intent names that app's package and carries its web address
        // as data.
        Intent instagram = clickPopup(R.id.instagram);
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("https://instagram.com/", instagram.getDataString());
        // This package is not installed here, yet the intent is still expected to name it.
        assertEquals("com.facebook.katana", clickPopup(R.id.facebook).getComponent().getPackageName());
        assertEquals("com.facebook.orca", clickPopup(R.id.messenger).getComponent().getPackageName());
        // Once the buttons have been clicked, the popup is hidden.
        assertEquals(View.GONE, service.popupRoot.getVisibility());
    }
}
