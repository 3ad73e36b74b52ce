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

import b.l.a.h_2;
import b.r.a.k_2;

import c.e.e.p;

import com.baoyz.widget.PullRefreshLayout;

import app.ads.HiddenAppsAdapter;
import app.ads.HideListRefreshListener;
import app.ads.HideListTypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Fragment listing the entries stored under the "app_hide" preference key.
 */
public class HideList extends h_2 {
    public ArrayList<String> hiddenApps = new ArrayList<String>();
    public RecyclerView appListView;
    public HiddenAppsAdapter adapter;
    public Context context;
    public PullRefreshLayout refreshLayout;

    @Override
    public void O() {
        // flag inherited from the base fragment
        I = true;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_hide_list, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        appListView = (RecyclerView) view.findViewById(R.id.recy_applist);
        context = e();

        // If loadHiddenApps gives null, no layout manager or adapter is set below, and the list
        // shows nothing.
        hiddenApps = loadHiddenApps("app_hide", context);

        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is attached before the null check, so it is in place even when no
        // list was loaded.
        refreshLayout.setOnRefreshListener(new HideListRefreshListener(this));

        if (hiddenApps != null) {
            adapter = new HiddenAppsAdapter(hiddenApps, context);
            appListView.setLayoutManager(new LinearLayoutManager(context));
            appListView.setItemAnimator(new k_2());
            appListView.setAdapter(adapter);
        }
    }

    /**
     * Reads the string stored under key and converts it with p, using the type taken from
     * HideListTypeToken.
     */
    public ArrayList<String> loadHiddenApps(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        p gson = new p();
        // getString returns null when the key was never written.
        String json = prefs.getString(key, null);
        Type type = new HideListTypeToken(this).b;
        ArrayList<String> list = (ArrayList) gson.a(json, type);

        return list;
    }
}
