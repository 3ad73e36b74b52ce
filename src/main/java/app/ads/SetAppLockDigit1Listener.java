/*
 * Click handler for the 1 key on the PIN setup screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockDigit1Listener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDigit1Listener(SetAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // Lengths 0 to 3 accept a digit, so the new PIN holds at most four. A fifth press only
        // shows a toast.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "1";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
