/*
 * Lists hidden apps in a fragment. The entries are read as a Gson-serialized string list from
 * default shared preferences under app_hide and shown in a RecyclerView through HiddenAppsAdapter.
 * The pull-to-refresh layout hands this fragment to HideListRefreshListener.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.Gson;

import com.baoyz.widget.PullRefreshLayout;

import app.ads.HiddenAppsAdapter;
import app.ads.HideListRefreshListener;
import app.ads.HideListTypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HideList extends Fragment {
    /**
     * Replaced by the result of loadHiddenApps, which can be null when nothing is stored.
     */
    public ArrayList<String> hiddenApps = new ArrayList<String>();
    public RecyclerView appListView;
    public HiddenAppsAdapter adapter;
    public Context context;
    public PullRefreshLayout refreshLayout;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_hide_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        appListView = (RecyclerView) view.findViewById(R.id.recy_applist);
        context = getContext();

        hiddenApps = loadHiddenApps("app_hide", context);

        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new HideListRefreshListener(this));

        // Without a stored list no adapter or layout manager is attached, so the RecyclerView
        // stays empty.
        if (hiddenApps != null) {
            adapter = new HiddenAppsAdapter(hiddenApps, context);
            appListView.setLayoutManager(new LinearLayoutManager(context));
            appListView.setItemAnimator(new DefaultItemAnimator());
            appListView.setAdapter(adapter);
        }
    }

    /**
     * Reads the JSON string stored under key and decodes it with Gson into the Type from
     * HideListTypeToken. When the key is missing the string is null and Gson returns null, so
     * callers get null rather than an empty list.
     */
    public ArrayList<String> loadHiddenApps(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new HideListTypeToken(this).getType();
        ArrayList<String> list = (ArrayList) gson.fromJson(json, type);

        return list;
    }
}
