/*
 * Click handler that starts B_Activity from the A_Activity it holds, using that activity as
 * context.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.A_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.B_Activity;

public class OpenSecondActivityListener implements View.OnClickListener {
    public final A_Activity activity;

    public OpenSecondActivityListener(A_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, B_Activity.class));
    }
}
