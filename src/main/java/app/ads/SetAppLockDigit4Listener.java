/*
 * Click handler for the 4 key on the PIN setup screen: it appends one digit to the activity's
 * entered PIN and refreshes the dots.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockDigit4Listener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDigit4Listener(SetAppLock_Activity act) { this.activity = act; }

    @Override
    public void onClick(View v) {
        // The check admits counts 0 through 3, capping the PIN at four digits. Any press beyond
        // that only shows the toast.
        if (activity.pinLength <= 3) {
            activity.enteredPin += "4";
            activity.pinLength += 1;
            activity.updatePinDots();
        } else {
            Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
