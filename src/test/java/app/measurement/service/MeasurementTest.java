/*
 * Checks two things about the measurement code. First, the flag and long readers return whatever
 * their sources currently hold. Second, the upload service completes an upload only for its most
 * recent start id. Log checks count exact messages under the "Measurement" tag.
 */
package app.measurement.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import app.measurement.internal.FlagSource;
import app.measurement.internal.FlagValue;
import app.measurement.internal.LongFlag;
import app.measurement.internal.LongSource;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    @Test
    public void readersHandOutTheSourcesValues() {
        // The readers are singletons that read the singleton sources, so writing the sources'
        // current field is enough to set what they return.
        FlagSource.INSTANCE.current = new FlagValue(Boolean.TRUE);
        assertEquals(Boolean.TRUE, FlagSourceReader.INSTANCE.getValue());
        // The expected 5 means only the low 32 bits come through: 0x1_0000_0005 has a low word of
        // 5. The -2 case shows that the sign survives the narrowing.
        LongSource.INSTANCE.current = new LongFlag(0x100000005L);
        assertEquals(5, LongSourceReader.INSTANCE.getValue());
        LongSource.INSTANCE.current = new LongFlag(-2L);
        assertEquals(-2, LongSourceReader.INSTANCE.getValue());
    }

    /**
     * Counts log lines whose message matches exactly, so a changed wording makes the count 0.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("Measurement").stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void eachUploadRequestIsCompletedOnlyForTheLatestStartId() {
        // The manifest must declare the service exactly once for the intent to resolve.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(new Intent(RuntimeEnvironment.getApplication(), MeasurementService.class), 0).size() == 1);
        ServiceController<MeasurementService> controller = Robolectric.buildService(MeasurementService.class).create();
        MeasurementService service = controller.get();
        Intent upload = new Intent("upload");
        // Flags 0 and start id 1; being the latest start, this request is completed, logged and
        // stops the service.
        controller.withIntent(upload).startCommand(0, 1);
        assertEquals(Collections.singletonList(upload), service.callbacks.completedIntents);
        assertEquals(1, logged("Local AppMeasurementService processed last upload request. StartId: 1"));
        assertEquals(1, logged("Completed wakeful intent."));
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Start id 2 is now the latest, so any task still carrying start id 1 is stale.
        controller.withIntent(new Intent("second")).startCommand(0, 2);
        // a task for an older start is refused: nothing logged, nothing completed
        new UploadCompletionTask(service, 1, service.getLogger(), new Intent("stale")).run();
        // Two completions mean "upload" and "second" completed, and the stale task added none.
        assertEquals(2, service.callbacks.completedIntents.size());
        assertFalse(service.callbacks.completedIntents.stream().anyMatch(intent -> "stale".equals(intent.getAction())));
        assertEquals(2, logged("Completed wakeful intent."));
    }
}
