/*
 * Handles the 8 key on the set-PIN screen by writing straight into the activity's public fields:
 * it appends the digit, adds one to pinLength and redraws the dots.
 */
package app.lockscreen.listeners;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.Set_PIN_LockScreenActivity;

public class SetPinDigit8Listener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public SetPinDigit8Listener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A length of 0 to 3 takes the digit; at 4 only the toast shows and the entry is left as
        // it is.
        if (activity.pinLength <= 3) {
            activity.enteredPin = activity.enteredPin + "8";
            activity.pinLength++;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
