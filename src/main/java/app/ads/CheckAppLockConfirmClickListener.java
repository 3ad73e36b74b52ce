/*
 * Confirms a four-digit PIN on the lock-check screen, working on PIN state held in fields of the
 * activity. If no PIN is saved yet, the first entry becomes the saved one and the title asks for
 * it again. A matching second entry is written to default shared preferences, and then the app
 * named by packageName is launched. A mismatch vibrates the device, shakes the dots, shows a toast
 * and resets the entry.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.CheckAppLock_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class CheckAppLockConfirmClickListener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public CheckAppLockConfirmClickListener(CheckAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks made before exactly four digits are typed do nothing.
        if (activity.pinLength == 4) {
            // An empty savedPassword marks the first of the two entries. Clearing enteredPin and
            // pinLength here gets the dots ready for the repeat.
            if (activity.savedPassword.equals("")) {
                activity.savedPassword = activity.enteredPin;
                activity.pinLength = 0;
                activity.enteredPin = "";
                activity.updatePinDots();
                activity.titleText.setText("Re-Enter Your PIN");
            } else if (activity.enteredPin.equals(activity.savedPassword)) {
                Toast.makeText(activity, "Your PIN Match", Toast.LENGTH_LONG).show();
                // The PIN is stored under the key app_lock_password. apply() writes asynchronously
                // and does not block the click.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("app_lock_password", new StringBuilder().append("").append(activity.enteredPin).toString()).apply();
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.packageName);
                activity.startActivity(launchIntent);
                // finish() removes the lock screen, so going back from the launched app does not
                // return to it.
                activity.finish();
            } else {
                // The vibration lasts 500 ms on both API paths.
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                // VibrationEffect exists from API 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500);
                }
                activity.dotsLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
                Toast.makeText(activity, "Your PIN Doesn't Match", Toast.LENGTH_LONG).show();
                // The entry is reset after the shake and toast have started, so the user can try
                // again straight away.
                activity.resetPin();
            }
        }
    }
}
