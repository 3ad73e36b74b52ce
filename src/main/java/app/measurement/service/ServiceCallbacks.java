package app.measurement.service;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement service's side of an upload request: whether a start id may finish the
 * service, and the wakeful intents completed so far.
 */
public final class ServiceCallbacks {
    public final MeasurementService service;
    public final List<Intent> completedIntents = new ArrayList<>();

    public ServiceCallbacks(MeasurementService service) {
        this.service = service;
    }

    /**
     * True only for the most recent start id, which also stops the service.
     */
    public boolean finishStartId(int startId) {
        return service.stopSelfResult(startId);
    }

    public void completeWakefulIntent(Intent intent) {
        completedIntents.add(intent);
    }
}
