/*
 * Click handler for the 2 key on the PIN setup screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockDigit2Listener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDigit2Listener(SetAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // Each accepted press adds one character and one to the count together. Once four are
        // held, presses only toast.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "2";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
