/*
 * Lists apps from AppItem entries in a RecyclerView, showing each item's icon and name with an
 * open-eye image. Every bind reloads the saved "app_hide" JSON list into lockedPackages. The eye's
 * click goes to HideAppClickListener along with this adapter, the row holder and its position.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import java.util.List;

public class HideAppsAdapter extends RecyclerView.Adapter<HideAppsAdapter.AppLockViewHolder> {

    public Context context;
    /**
     * The items to show. Its size is the item count, and position indexes it directly.
     */
    public List<AppItem> apps;
    /**
     * Overwritten with the parsed preference list on each bind, so it holds the stored value as of
     * the latest bind of any row.
     */
    public ArrayList<String> lockedPackages = new ArrayList<>();
    public ArrayList<String> packageList = new ArrayList<>();

    public HideAppsAdapter(List<AppItem> apps, Context context) {
        this.apps = apps;
        this.context = context;
        new ItemList();
        new ArrayList<>();
    }

    public class AppLockViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView iconImage;
        public ImageView lockImage;

        public AppLockViewHolder(View v) {

            super(v);
            nameText = (TextView) v.findViewById(R.id.txt_appname);
            iconImage = (ImageView) v.findViewById(R.id.icn_apps);
            lockImage = (ImageView) v.findViewById(R.id.img_lock);
        }
    }

    @Override
    public int getItemCount() {

        return apps.size();
    }

    @Override
    public AppLockViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new AppLockViewHolder(inflater.inflate(R.layout.app_lock_app_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final AppLockViewHolder holder, final int position) {

        // The icon and name come straight from the AppItem, so no package lookup is needed for
        // them.
        holder.iconImage.setImageDrawable(apps.get(position).icon);
        holder.nameText.setText(apps.get(position).name);

        Log.e("EEEEEEE", "App Name : " + apps.get(position).name);

        // The stored "app_hide" list is read again on every bind. When the key is absent, json is
        // "[]", so lockedPackages becomes an empty list that HideAppClickListener can add to.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        Gson gson = new Gson();
        String json = prefs.getString("app_hide", "[]");
        // The token supplies the list type that Gson parses the stored JSON into.
        Type type = new HideAppsListTypeToken(HideAppsAdapter.this).getType();
        lockedPackages = gson.fromJson(json, type);
        Log.e("uuuuuuuu", "app_locked package : " + lockedPackages);

        PackageManager packageManager = context.getPackageManager();

        String appName = null;
        try {
            // The label is looked up for a fixed package name rather than the row's app, and it is
            // only logged; if that package is absent, the exception is printed and appName stays
            // null.
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo("com.android.chrome", PackageManager.GET_META_DATA)).toString();
            Log.e("ffffffff", "onBindViewHolder appName : " + appName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        holder.lockImage.setImageDrawable(context.getResources().getDrawable(R.drawable.img_open_eye));

        // HideAppClickListener receives the adapter itself, so it works with the lockedPackages
        // loaded by the most recent bind.
        holder.lockImage.setOnClickListener(new HideAppClickListener(this, holder, position));
    }
}
