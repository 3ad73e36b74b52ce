package rennetec.iphonelauncher.ilauncher.phonelauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Helpers shared by the tests. */
public final class TestSupport {
    public static final String OWN_STORE_URL =
            "https://play.google.com/store/apps/details?id=rennetec.iphonelauncher.ilauncher.phonelauncher";

    /** The application, with the content providers that Android installs before any activity starts. */
    public static New_iLauncher_App app() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "rennetec.iphonelauncher.ilauncher.phonelauncher.com.squareup.picasso");
        return (New_iLauncher_App) org.robolectric.RuntimeEnvironment.getApplication();
    }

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

    public static String waitForNextActivityName(Activity activity) throws InterruptedException {
        return waitForNextActivity(activity, 3000).getComponent().getClassName();
    }

    /** Grants or refuses this app the write-settings access that Settings.System.canWrite reports. */
    public static void setCanWriteSettings(boolean allowed) {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.AppOpsManager appOps = context.getSystemService(android.app.AppOpsManager.class);
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), context.getPackageName(),
                allowed ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    /** Taps the PIN pad keys btn_0 to btn_9 in the given order. */
    public static void press(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            activity.findViewById(activity.getResources().getIdentifier("btn_" + key, "id", activity.getPackageName())).performClick();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Points the database stand-in at a file holding three house ads, one of them this app's own page. */
    public static void useDatabaseWithAds() throws Exception {
        useDatabase("\"a1\": {\"name\": \"Notes\", \"imgurl\": \"file:///nonexistent/notes.png\", \"playurl\": \"https://play.google.com/store/apps/details?id=com.example.notes\"},"
                + "\"a2\": {\"name\": \"Self\", \"imgurl\": \"file:///nonexistent/self.png\", \"playurl\": \"" + OWN_STORE_URL + "\"},"
                + "\"a3\": {\"name\": \"Maps Pro\", \"imgurl\": \"file:///nonexistent/maps.png\", \"playurl\": \"https://play.google.com/store/apps/details?id=com.example.maps\"}");
    }

    /** Points the database stand-in at a file whose "data_mbcp" holds the given entries. */
    public static void useDatabase(String entries) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), ("{\"data_mbcp\": {" + entries + "}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getAbsolutePath());
    }

    public static void useMissingDatabase() {
        System.setProperty("firebase.database.file", "/nonexistent/database.json");
    }
}
