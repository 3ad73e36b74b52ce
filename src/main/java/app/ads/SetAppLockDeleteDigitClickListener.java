/*
 * Removes the last typed digit on the PIN-setup screen. It trims enteredPin by one character and
 * decrements pinLength to keep the two in step, then redraws the dots and logs the count.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetAppLock_Activity;

public class SetAppLockDeleteDigitClickListener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDeleteDigitClickListener(SetAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // At least one digit must be present. For example, "4071" becomes "407".
        activity.enteredPin = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
        activity.pinLength--;
        activity.updatePinDots();
        Log.e("---vvh---", "dote_value : " + activity.pinLength);
    }
}
