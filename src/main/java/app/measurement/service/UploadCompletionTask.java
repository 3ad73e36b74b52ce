package app.measurement.service;

import android.content.Intent;

/**
 * Finishes an upload request: if the service accepts the start id, the completion
 * is logged and the wakeful intent is completed.
 */
public final class UploadCompletionTask implements Runnable {

    public final MeasurementService service;

    public final int startId;

    public final MeasurementLogger logger;

    public final Intent intent;

    /**
     * All four references are stored as given and read only when the task runs.
     */
    public UploadCompletionTask(final MeasurementService service, final int startId, final MeasurementLogger logger, final Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The callbacks must accept this start id before anything else runs; when they refuse it,
        // nothing is logged and the wakeful intent is left uncompleted.
        if (service.callbacks.finishStartId(startId)) {
            logger.logWriter.log("Local AppMeasurementService processed last upload request. StartId", startId);
            // The completion is logged before the wakeful intent is completed.
            service.getLogger().logWriter.log("Completed wakeful intent.");
            service.callbacks.completeWakefulIntent(intent);
        }
    }
}
