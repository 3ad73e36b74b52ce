/*
 * Click handler for the 2 key on the PIN check screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.CheckAppLock_Activity;

public class CheckAppLockDigit2Listener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public CheckAppLockDigit2Listener(CheckAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // Digits are taken only while fewer than four are held. Each accepted press grows
        // enteredPin and pinLength by one together, and any further press just shows a toast.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "2";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
