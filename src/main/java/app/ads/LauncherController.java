/*
 * Adapter for one page's grid of app tiles, built by AppPageAdapter with the apps whose sortIndex
 * matches that page. Each tile binds its icon and label once, then gets a long-click handler and
 * an AppTile click handler that carry the tile's position. readSetting and the two static
 * accessors expose stored package lists, the app list and the activity to other classes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LauncherController extends RecyclerView.Adapter {

    public Activity context;
    public ArrayList<AppItem> apps;
     public ArrayList<String> lockedApps = new ArrayList<>();
    public int lastPosition = 0;


    /**
     * Parses a JSON list of package names stored under key in the default preferences; it returns
     * null when the key is absent.
     */
    public ArrayList<String> readSetting(String key,Context context)
    {
        SharedPreferences new_iLauncher_mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = new_iLauncher_mPrefs.getString(key, null);
        Gson gson = new Gson();
        Type type = new PackageListTypeToken(this).getType();
        ArrayList<String> Listload = gson.fromJson(json, type);
        return Listload;
    }


    public LauncherController(Activity activity, ArrayList<AppItem> items) {
        this.context = activity;

        this.apps = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.new_ilauncher_apps_cell, parent, false);
        return new AppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Log.d("items adapter", ""+this.apps.get(position).packageName);

        AppViewHolder viewHolder = (AppViewHolder) holder;
        // The tag is "0" only on a fresh holder; binding replaces it with the app name, so later
        // binds of the same holder change nothing.
        if(viewHolder.icon.getTag().toString().equals("0")) {
            AppItem item = this.apps.get(position);
            Drawable icon = item.icon;
            String name = item.name;
            viewHolder.icon.setTag(name);
            viewHolder.label.setText(name);
            viewHolder.icon.setImageDrawable(icon);

            viewHolder.icon.setOnLongClickListener(new AppLongClickListener(this, position));

            viewHolder.icon.setOnClickListener(new AppTile(this, position, name));
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * One view type per position, so while the list is unchanged a recycled holder only comes back
     * at its own position, which keeps the bind-once check correct.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

          public AppViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.appIcon);
            label = (TextView) itemView.findViewById(R.id.appName);
              icon.setTag("0");
        }
    }
    /**
     * Returns the adapter's live list rather than a copy.
     */
    public static ArrayList getItems(LauncherController launcherController) {
        return launcherController.apps;
    }

    public static Activity getActivity(LauncherController launcherController) {
        return launcherController.context;
    }



}
