/*
 * Click handler for the 3 key on the PIN check screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.CheckAppLock_Activity;

public class CheckAppLockDigit3Listener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public CheckAppLockDigit3Listener(CheckAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // With pinLength 3 the digit is still accepted and the count reaches 4. From then on, each
        // press shows only the toast.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "3";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
