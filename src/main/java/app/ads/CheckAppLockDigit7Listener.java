/*
 * Click handler for the 7 key on the PIN check screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.CheckAppLock_Activity;

public class CheckAppLockDigit7Listener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public CheckAppLockDigit7Listener(CheckAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // Counts 0 to 3 take the digit and lift the count to at most 4. A press at 4 shows the
        // toast and leaves both fields as they are.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "7";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
