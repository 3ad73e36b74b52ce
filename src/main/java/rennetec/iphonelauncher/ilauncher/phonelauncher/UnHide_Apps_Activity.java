package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.l.a.h_2;
import b.r.a.k_2;

import app.ads.AppLockAdapter;
import app.ads.AppItem;

import java.util.ArrayList;
import java.util.List;

public class UnHide_Apps_Activity extends h_2 {

    public Context context;
    public RecyclerView appRecyclerView;
    public AppLockAdapter hiddenAppsAdapter;
    List<AppItem> appItemsArrayList = new ArrayList<>();
    public List<AppItem> hiddenApps;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to container here.
        View view = inflater.inflate(R.layout.activity_hide_apps, container, false);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        context = e();
        appRecyclerView = view.findViewById(R.id.recy_applist);
        // The adapter receives this same list object, not a copy. Later changes to
        // New_iLauncher_MainActivity.appItems show up in this list.
        hiddenApps = New_iLauncher_MainActivity.appItems;
        hiddenAppsAdapter = new AppLockAdapter(hiddenApps, context);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        appRecyclerView.setItemAnimator(new k_2());
        appRecyclerView.setAdapter(hiddenAppsAdapter);
    }
}
