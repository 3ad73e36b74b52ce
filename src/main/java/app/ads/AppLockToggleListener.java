/*
 * Flips one row's lock state on a tap, changing the icon, the adapter's flag array and its package
 * list together, then saving both. The flags go out as indexed booleans to a named preferences
 * file and are written synchronously. The package list goes out as JSON under "app_locked" in the
 * default preferences and is written in the background.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class AppLockToggleListener implements View.OnClickListener {
    public final AppLockListAdapter adapter;
    public final int position;
    public final AppLockListAdapter.AppLockViewHolder holder;

    public AppLockToggleListener(AppLockListAdapter adapter, int position, AppLockListAdapter.AppLockViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.lockStates[position]) {
            holder.lockIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.img_unlock));
            adapter.lockStates[position] = false;
            adapter.lockedPackages.remove(adapter.apps.get(position).packageName);
        } else {
            holder.lockIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.img_lock));
            adapter.lockStates[position] = true;
            adapter.lockedPackages.add(adapter.apps.get(position).packageName);
        }

        Log.e("uuuuuuuu", "store_packageList : " + adapter.lockedPackages);

        SharedPreferences.Editor editor = adapter.context.getSharedPreferences("preferencename", Context.MODE_PRIVATE).edit();
        // The stored count tells a reader how many indexed keys exist; with three apps this writes
        // a size of 3 and keys ending in 0, 1 and 2.
        editor.putInt("check_app_lock_or_unlock" + "_size", adapter.lockStates.length);

        for (int i = 0; i < adapter.lockStates.length; i++) {
            editor.putBoolean("check_app_lock_or_unlock" + i, adapter.lockStates[i]);
        }
        // commit blocks until the flags are written, while the JSON list below uses apply.
        editor.commit();

        SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(adapter.context).edit();
        defaultEditor.putString("app_locked", new Gson().toJson(adapter.lockedPackages));
        defaultEditor.apply();
    }
}
