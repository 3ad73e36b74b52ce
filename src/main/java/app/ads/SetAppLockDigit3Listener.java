/*
 * Click handler for the 3 key on the PIN setup screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockDigit3Listener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDigit3Listener(SetAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // At pinLength 3 the digit is still taken and the count becomes 4. After that, presses
        // leave the PIN unchanged.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "3";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
