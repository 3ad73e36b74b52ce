/*
 * Confirms a new lock-screen PIN in two rounds. The first full four-digit entry is held in
 * savedPassword and the title asks for the PIN again. The second entry is compared with it: on a
 * match the PIN is written to default shared preferences under "screen_lock_password" and the
 * screen closes; on a mismatch the device vibrates, the dots shake and resetPin clears the entry.
 */
package app.lockscreen.listeners;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen.Set_PIN_LockScreenActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class PinConfirmListener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public PinConfirmListener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Presses with fewer than four digits entered do nothing.
        if (activity.pinLength == 4) {
            Toast.makeText(activity, "password get", Toast.LENGTH_LONG).show();

            // An empty savedPassword marks the first round.
            if (activity.savedPassword.equals("")) {
                activity.savedPassword = activity.enteredPin;
                // Count, text and dots are cleared together so the second entry starts from zero.
                activity.pinLength = 0;
                activity.enteredPin = "";
                activity.updatePinDots();
                activity.titleText.setText("Re-Enter Your PIN");
            } else {
                // E.g. 1234 followed by 1234 is saved; 1234 followed by 1243 goes to the mismatch
                // branch.
                if (activity.enteredPin.equals(activity.savedPassword)) {
                    Toast.makeText(activity, "Your PIN Match", Toast.LENGTH_LONG).show();
                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                           .putString("screen_lock_password", ""+activity.enteredPin).apply();

                    activity.finish();
                } else {
                    Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    // VibrationEffect exists only from API 26; older releases use the millisecond
                    // overload, and both give 500 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(500);
                    }

                    activity.dotsLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
                    Toast.makeText(activity, "Your PIN Doesn't Match", Toast.LENGTH_LONG).show();
                    activity.resetPin();
                }
            }
        }
    }
}
