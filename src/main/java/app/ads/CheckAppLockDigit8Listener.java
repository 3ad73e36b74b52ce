/*
 * Appends the digit 8 to the PIN being typed on the app-lock check screen, allowing at most four
 * digits and redrawing the dot indicator after each accepted press.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.CheckAppLock_Activity;

public class CheckAppLockDigit8Listener implements View.OnClickListener {

    public final CheckAppLock_Activity activity;

    public CheckAppLockDigit8Listener(CheckAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A pinLength of 0 to 3 still has room for a digit; at 4 the press is refused with a toast
        // and nothing else changes.
        if (activity.pinLength <= 3) {
            activity.enteredPin = activity.enteredPin + "8";
            activity.pinLength++;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
