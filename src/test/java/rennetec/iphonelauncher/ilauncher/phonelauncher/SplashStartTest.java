/*
 * Starts the app as a launcher would. It checks the application singleton and its prefs, that the
 * package's launch intent resolves to New_iLauncher_Splash_Screen, and that the splash starts
 * A_Activity and finishes only after at least 3000 ms of real time.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void launcherIntentOpensSplashThenHandsOverToA() throws Exception {
        New_iLauncher_App app = TestSupport.app();
        assertSame(app, New_iLauncher_App.instance);
        assertNotNull(New_iLauncher_App.prefs);

        // The launch intent is resolved from the package manager and handed to buildActivity, so
        // the splash receives the same intent a real launch would give it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(New_iLauncher_Splash_Screen.class.getName(), launch.getComponent().getClassName());
        // The clock starts before setup, so the measured wait includes creation.
        long start = System.currentTimeMillis();
        ActivityController<New_iLauncher_Splash_Screen> splash =
                Robolectric.buildActivity(New_iLauncher_Splash_Screen.class, launch).setup();

        Intent next = TestSupport.waitForNextActivity(splash.get(), 6000);
        assertEquals(A_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        long waited = System.currentTimeMillis() - start;
        assertTrue("handed over after " + waited + " ms", waited >= 3000);
    }
}
