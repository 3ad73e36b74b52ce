/*
 * Long-press handler for one launcher entry. It opens the system settings screen for that entry's
 * app, or the app list for the special "system" entry.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public class AppLongClickListener implements View.OnLongClickListener {
    public final LauncherController adapter;
    public final int position;

    public AppLongClickListener(LauncherController adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position is fixed when the listener is created, so it must still index the same
        // entry in adapter.apps when the long press arrives.
        Log.e("---vvh---", "onLongClick : " + adapter.apps.get(position).packageName);
        Intent intent;
        // The literal "system" is a pseudo package with no details page, so it gets the general
        // application settings list instead.
        if (adapter.apps.get(position).packageName.equals("system")) {
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS);
        } else {
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data URI takes the form "package:<name>"; for a package named x.y it becomes
            // "package:x.y".
            intent.setData(Uri.parse("package:" + adapter.apps.get(position).packageName));
        }
        adapter.context.startActivity(intent);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
