/*
 * Lists hidden apps by package name in a RecyclerView. Each bind resolves the package's label
 * through PackageManager, shows a fixed hidden icon and a closed-eye image, and reloads the saved
 * "app_hide" JSON list into hiddenPackages. Tapping the eye hands off to UnhideClickListener,
 * which takes the package out of hiddenPackages, saves that list back and removes the row from
 * packageNames.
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

public class HiddenAppsAdapter extends RecyclerView.Adapter<HiddenAppsAdapter.HiddenAppViewHolder> {

    public Context context;
    /**
     * The list the adapter shows. Its size is the item count, and UnhideClickListener removes
     * entries from it by position.
     */
    public ArrayList<String> packageNames;
    public ArrayList<String> lockedPackages = new ArrayList<>();
    /**
     * Replaced on every bind by the parsed preference value, so a change made to it lasts only
     * until the next bind unless it is saved first.
     */
    public ArrayList<String> hiddenPackages = new ArrayList<>();

    public HiddenAppsAdapter(ArrayList<String> packageNames, Context context) {
        this.packageNames = packageNames;
        this.context = context;
    }

    public class HiddenAppViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView iconImage;
        public ImageView lockImage;

        public HiddenAppViewHolder(View v) {

            super(v);
            nameText = (TextView) v.findViewById(R.id.txt_appname);
            iconImage = (ImageView) v.findViewById(R.id.icn_apps);
            lockImage = (ImageView) v.findViewById(R.id.img_lock);
        }
    }

    @Override
    public int getItemCount() {

        return packageNames.size();
    }

    @Override
    public HiddenAppViewHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new HiddenAppViewHolder(inflater.inflate(R.layout.app_lock_app_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final HiddenAppViewHolder holder, final int position) {

        String appPackageName = packageNames.get(position);

        PackageManager packageManager = context.getPackageManager();

        String appName = "";
        try {
            // A package that is not installed raises NameNotFoundException, which is printed; the
            // row then shows the empty label set above.
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(appPackageName, PackageManager.GET_META_DATA)).toString();
            Log.e("ffffffff", "onBindViewHolder appName : " + appName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.hidden_icon));
        holder.nameText.setText(appName);

        Log.e("33333333", "App Name : " + appName);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        Gson gson = new Gson();
        // "app_hide" is re-read on every bind into hiddenPackages, the list UnhideClickListener
        // removes from. An absent key gives null json, and Gson then returns null.
        String json = prefs.getString("app_hide", null);
        // The TypeToken subclass captures ArrayList<String> as its generic supertype, so Gson
        // knows the element type; the adapter argument is not used by it.
        Type type = new StringListTypeToken(HiddenAppsAdapter.this).getType();
        hiddenPackages = gson.fromJson(json, type);
        Log.e("uuuuuuuu", "app_locked package : " + hiddenPackages);

        holder.lockImage.setImageDrawable(context.getResources().getDrawable(R.drawable.img_close_eye));

        // The position is fixed at bind time. After an unhide, notifyDataSetChanged rebinds every
        // row, which gives each listener its updated position.
        holder.lockImage.setOnClickListener(new UnhideClickListener(this, holder, position));
    }
}
