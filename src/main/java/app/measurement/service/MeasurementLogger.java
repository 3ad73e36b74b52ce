package app.measurement.service;

import android.util.Log;

/**
 * Writes the measurement service's messages to the log under the tag "Measurement".
 */
public final class MeasurementLogger {
    public final LogWriter logWriter = new LogWriter();

    public static final class LogWriter {
        public void log(String message) {
            Log.v("Measurement", message);
        }

        public void log(String message, Object value) {
            Log.v("Measurement", message + ": " + value);
        }
    }
}
