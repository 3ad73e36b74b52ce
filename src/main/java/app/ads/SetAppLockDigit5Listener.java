/*
 * Click handler for the 5 key on the PIN setup screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockDigit5Listener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDigit5Listener(SetAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // A digit is added only while at most three are held. The fifth and later presses show the
        // toast instead.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "5";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
