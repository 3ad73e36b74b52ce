package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

/**
 * =====================================================================================
 * APP LOCK PIN KEY 9 CLICK LISTENER
 * =====================================================================================
 * Handles click events for number '9' key on the app lock PIN pad.
 * - Appends '9' to PIN input
 * - Updates dots representation
 * - Shows error if length exceeds limit (Only 4 allowed)
 * -------------------------------------------------------------------------------------
 */
public class SetAppLockDigit9Listener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    /**
     * The PIN state lives in SetAppLock_Activity; this listener only reads and updates its fields.
     */
    public SetAppLockDigit9Listener(SetAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A press is accepted only while pinLength is 0 to 3, so at most four digits are appended.
        // Any later press shows the toast instead.
        if (activity.pinLength <= 3) {
            activity.enteredPin = activity.enteredPin + "9";
            activity.pinLength++;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
