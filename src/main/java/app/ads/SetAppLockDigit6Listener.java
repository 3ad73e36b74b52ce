/*
 * Click handler for the 6 key on the PIN setup screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockDigit6Listener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDigit6Listener(SetAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // enteredPin and pinLength grow in step by one per accepted press. At four digits, both
        // stay as they are.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "6";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
