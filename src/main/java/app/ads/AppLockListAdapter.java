/*
 * Shows installed apps in a list, each row with a lock or unlock icon. The locked apps are a list
 * of package names kept as JSON under "app_locked" in the default preferences. The adapter loads
 * that list once when it is built, and on every bind derives a per-position flag array from it.
 * Taps go to AppLockToggleListener, which edits both the flag array and the package list held here
 * and writes them back, so the next bind draws from the edited list.
 */
package app.ads;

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
import java.util.List;

public class AppLockListAdapter extends RecyclerView.Adapter {

    public List<AppItem> apps;
    public Context context;
    public ArrayList<String> savedLocked = new ArrayList<>();;
    /**
     * Starts from the stored "app_locked" list; toggles on this adapter add and remove here.
     */
    public ArrayList<String> lockedPackages =new ArrayList<>();
    /**
     * One flag per adapter position, true when that app's package is locked; it is replaced on
     * each bind and flipped in place by the toggle listener.
     */
    public boolean[] lockStates;


    public AppLockListAdapter(List<AppItem> apps,Context context){
        this.apps = apps;
        this.context =context;
        // The "[]" default makes a missing key parse to an empty list rather than null, so
        // contains, add and remove work from the very first run.
        lockedPackages = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString("app_locked", "[]"), new LockedAppsTypeToken(this).getType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        Context c = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(c);
        View item = inflater.inflate(R.layout.app_lock_app_list_adapter,parent,false);
        return new AppLockViewHolder(item);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppLockViewHolder viewHolder = (AppLockViewHolder) holder;

        AppItem item = apps.get(position);
        Drawable icon = item.icon;
        String name = item.name;

        viewHolder.appIcon.setImageDrawable(icon);
        viewHolder.appName.setText(name);

// Every bind rebuilds the whole flag array from the package list, sized to the current app count,
// so a flag follows its app when installs or removals shift the positions.

int size = apps.size();

boolean[] mBooleans = new boolean[size];

for(int i=0; i<size; i++) {
    mBooleans[i] = lockedPackages.contains(apps.get(i).packageName);
}

 lockStates = mBooleans;

        final SharedPreferences new_iLauncher_mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final String json = new_iLauncher_mPrefs.getString("app_locked", null);
        final Gson gson = new Gson();
        Type type = new LockedAppsTypeToken(this).getType();
        // Read with a null default, so before any toggle has been saved this yields null; here the
        // value is only logged.
        savedLocked = gson.fromJson(json, type);

         Log.e("uuuuuuuu", "app_locked package : " +savedLocked);


        // The icon follows the flag drawn from the package list.
        if (lockStates[position]) {
            viewHolder.lockIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.img_lock));
        } else {
            viewHolder.lockIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.img_unlock));
        }

        // The listener keeps this bind's position and holder, so a tap flips lockStates at that
        // index and redraws this row's icon.
        viewHolder.lockIcon.setOnClickListener(new AppLockToggleListener(this, position, (AppLockViewHolder) holder));

    }


    @Override
    public int getItemCount() {
        return apps.size();

    }

    public class AppLockViewHolder extends RecyclerView.ViewHolder {
        public TextView appName;
        public ImageView appIcon,lockIcon;

        public AppLockViewHolder(View itemView) {
            super(itemView);
            appName = itemView.findViewById(R.id.txt_appname);
            appIcon = itemView.findViewById(R.id.icn_apps);
            lockIcon = itemView.findViewById(R.id.img_lock);
        }
    }
}
