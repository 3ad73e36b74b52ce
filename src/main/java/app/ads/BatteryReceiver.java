/*
 * Broadcast receiver that copies each battery update onto the main activity. It writes the level
 * as text, shows or hides the charging icon, and picks a progress drawable from the charge state
 * and level. It then sets the bar's progress to the level. The text view is read from the activity
 * instance, while the icon and bar are static fields of the activity class.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class BatteryReceiver extends BroadcastReceiver {
    public final New_iLauncher_MainActivity activity;

    public BatteryReceiver(New_iLauncher_MainActivity act) { this.activity = act; }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Missing extras fall back to level 0 and status -1, so an intent without them shows
            // "0% " and takes the not-charging branch.
            int level = intent.getIntExtra("level", 0);
            TextView textView = activity.batteryText;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(level);
            stringBuilder.append("% ");
            textView.setText(stringBuilder.toString());
            int status = intent.getIntExtra("status", -1);
            Log.e("---vvh---", "onReceive level : " + level);
            Log.e("---vvh---", "onReceive status : " + status);
            Log.e("---vvh---", "onReceive sb : " + stringBuilder.toString());
            // While charging, chargingIcon is shown and the bar is green whatever the level.
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                New_iLauncher_MainActivity.chargingIcon.setVisibility(View.VISIBLE);
                New_iLauncher_MainActivity.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.green_progress));
            } else {
                New_iLauncher_MainActivity.chargingIcon.setVisibility(View.GONE);
                // The three checks run in order and later ones overwrite earlier ones. Level 50
                // gives white, level 15 gives yellow, and level 8 gets yellow and then red.
                if (level > 20) {
                    New_iLauncher_MainActivity.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.white_progress));
                }
                if (level <= 20) {
                    New_iLauncher_MainActivity.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.yellow_progress));
                }
                if (level <= 10) {
                    New_iLauncher_MainActivity.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.red_progress));
                }
            }
            New_iLauncher_MainActivity.progressBar.setProgress(level);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
