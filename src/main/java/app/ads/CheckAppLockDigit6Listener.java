/*
 * Click handler for the 6 key on the PIN check screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.CheckAppLock_Activity;

public class CheckAppLockDigit6Listener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public CheckAppLockDigit6Listener(CheckAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // enteredPin and pinLength move together by one character per accepted press. At four
        // digits, further presses only show the toast.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "6";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
