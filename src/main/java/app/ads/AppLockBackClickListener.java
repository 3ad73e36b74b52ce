/*
 * Sends a click on the back control of the app-lock selection screen to that activity's
 * onBackPressed, so the view acts like the system back key.
 */
package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SelectApp_For_AppLock;

public class AppLockBackClickListener implements View.OnClickListener {
    public final SelectApp_For_AppLock activity;

    public AppLockBackClickListener(SelectApp_For_AppLock activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
