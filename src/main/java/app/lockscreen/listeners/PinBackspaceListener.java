/*
 * Deletes the last digit of the PIN being set, lowers the count by one, redraws the dots and logs
 * the new count.
 */
package app.lockscreen.listeners;

import android.util.Log;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.Set_PIN_LockScreenActivity;

public class PinBackspaceListener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public PinBackspaceListener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Drops the final character, e.g. "1234" becomes "123" while pinLength goes from 4 to 3;
        // the string and the counter must change together.
        activity.enteredPin = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
        activity.pinLength--;
        activity.updatePinDots();
        Log.e("---vvh---", "dote_value : " + activity.pinLength);
    }
}
