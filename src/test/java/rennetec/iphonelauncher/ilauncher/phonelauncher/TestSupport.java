package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

/** Helpers shared by the tests. */
public final class TestSupport {
    /** Runs the main looper until the activity starts another one, up to timeoutMillis of real time. */
    public static Intent waitForNextActivity(Activity activity, long timeoutMillis) throws InterruptedException {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < timeoutMillis) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started within " + timeoutMillis + " ms");
    }
}
