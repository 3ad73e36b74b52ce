package app.ads;

import com.google.gson.Gson;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

import java.util.ArrayList;

/**
 * =====================================================================================
 * HIDE APP CLICK LISTENER
 * =====================================================================================
 * Handles click action for hiding an app from the app lock list.
 * - Stores the selected app's package name in SharedPreferences
 * - Updates the eye icon to indicate hidden state
 * - Removes the app from the visible list
 * -------------------------------------------------------------------------------------
 */
public class HideAppClickListener implements View.OnClickListener {

    public final HideAppsAdapter adapter;
    public final HideAppsAdapter.AppLockViewHolder holder;
    public final int position;

    /**
     * position is captured when the listener is created. It must still index the same entry of
     * adapter.apps when the click happens.
     */
    public HideAppClickListener(HideAppsAdapter adapter, HideAppsAdapter.AppLockViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * The package name is read before the entry is removed below. Reversing the two steps would
     * store the wrong app or go out of range.
     */
    @Override
    public void onClick(View view) {
        // Change the icon to indicate the app is now hidden
        holder.lockImage.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.img_open_eye));

        // Add the app's package name to the "hidden apps" list
        adapter.lockedPackages.add(adapter.apps.get(position).packageName);
        Log.e("uuuuuuuu", "store_packageList : " + adapter.lockedPackages);

        /* Save updated hidden app list to SharedPreferences */
        ArrayList<String> hiddenPackages = adapter.lockedPackages;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(adapter.context).edit();
        // The whole list is written as one string under app_hide, replacing the previous value.
        // Nothing here stops the same package from being added twice.
        editor.putString("app_hide", new Gson().toJson(hiddenPackages));
        editor.apply();
        // Remove app from current visible list
        adapter.apps.remove(position);

        // Notify adapter to refresh data and update UI
        adapter.notifyDataSetChanged();
    }
}
