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
    /** The id of the most recent start of the service. */
    public int lastStartId;

    public ServiceCallbacks(MeasurementService service) {
        this.service = service;
    }

    /**
     * True only for the most recent start id, which also stops the service; an older id is
     * refused, since a newer request is still to be finished.
     */
    public boolean finishStartId(int startId) {
        if (startId != lastStartId) {
            return false;
        }
        service.stopSelf(startId);
        return true;
    }

    public void completeWakefulIntent(Intent intent) {
        completedIntents.add(intent);
    }
}
