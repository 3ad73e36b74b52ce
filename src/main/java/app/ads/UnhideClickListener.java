/*
 * Unhides one app row. It sets the closed-eye image and removes the row's package from the
 * adapter's hiddenPackages. It then saves that list as JSON under "app_hide" in the default
 * preferences, drops the row from packageNames and refreshes the whole list.
 */
package app.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class UnhideClickListener implements View.OnClickListener {
    public final HiddenAppsAdapter adapter;
    public final HiddenAppsAdapter.HiddenAppViewHolder holder;
    public final int position;

    public UnhideClickListener(HiddenAppsAdapter hiddenAppsAdapter, HiddenAppsAdapter.HiddenAppViewHolder hiddenAppViewHolder, int position) {
        this.adapter = hiddenAppsAdapter;
        this.holder = hiddenAppViewHolder;
        this.position = position;
    }

    public void onClick(View view) {
        this.holder.lockImage.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.img_close_eye));
        // remove(Object) drops only the first matching name; a name absent from the list leaves
        // the list unchanged.
        this.adapter.hiddenPackages.remove(this.adapter.packageNames.get(this.position));
        Log.e("uuuuuuuu", "store_packageList : " + this.adapter.hiddenPackages);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.adapter.context).edit();
        edit.putString("app_hide", new Gson().toJson(this.adapter.hiddenPackages));
        edit.apply();
        // The package name was read at this position before this removal shifts later entries
        // down, so the saved list and the shown list stay in step.
        this.adapter.packageNames.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
