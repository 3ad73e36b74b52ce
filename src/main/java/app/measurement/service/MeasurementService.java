/*
 * Each start runs its UploadCompletionTask to the end inside onStartCommand, on the calling
 * thread. The start id is recorded in ServiceCallbacks first, and its finishStartId stops the
 * service only for that newest id.
 */
package app.measurement.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started for each upload request; every request is finished by an UploadCompletionTask.
 */
public class MeasurementService extends Service {
    public ServiceCallbacks callbacks;
    public final MeasurementLogger logger = new MeasurementLogger();

    @Override
    public void onCreate() {
        super.onCreate();
        callbacks = new ServiceCallbacks(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Recorded before the task runs, so finishing this start matches lastStartId.
        callbacks.lastStartId = startId;
        new UploadCompletionTask(this, startId, getLogger(), intent).run();
        return START_NOT_STICKY;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
