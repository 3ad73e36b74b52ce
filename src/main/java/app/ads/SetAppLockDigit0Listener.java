/*
 * Appends the digit 0 to the PIN being typed on the setup screen while it is shorter than four
 * digits. Otherwise it only shows a toast.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockDigit0Listener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDigit0Listener(SetAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A pinLength of 0 to 3 accepts the digit, so at most four are stored. At pinLength 4 the
        // press falls through to the toast.
        if (activity.pinLength <= 3) {
            activity.enteredPin = activity.enteredPin + "0";
            activity.pinLength++;
            activity.updatePinDots();
            return;
        }
        Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
    }
}
