/*
 * On click, starts D_Activity from C_Activity with an explicit intent. C_Activity is not finished,
 * so it stays under the new screen.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.C_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.D_Activity;

public class OpenDActivityClickListener implements View.OnClickListener {
    public final C_Activity activity;

    public OpenDActivityClickListener(C_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, D_Activity.class));
    }
}
