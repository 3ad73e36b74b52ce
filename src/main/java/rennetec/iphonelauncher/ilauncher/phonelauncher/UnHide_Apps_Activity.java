/*
 * Lists the apps held in New_iLauncher_MainActivity.appItems vertically. onCreateView inflates
 * activity_hide_apps, then onViewCreated binds its RecyclerView to a HideAppsAdapter over that
 * list.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ads.HideAppsAdapter;
import app.ads.AppItem;

import java.util.ArrayList;
import java.util.List;

public class UnHide_Apps_Activity extends Fragment {

    public Context context;
    public RecyclerView appRecyclerView;
    public HideAppsAdapter hiddenAppsAdapter;
    List<AppItem> appItemsArrayList = new ArrayList<>();
    public List<AppItem> hiddenApps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_hide_apps, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read here because the fragment is attached once its view exists, so getContext has a
        // context to return.
        context = getContext();
        appRecyclerView = view.findViewById(R.id.recy_applist);
        // Plain assignment shares the static list rather than copying it; the adapter sees later
        // changes to it only after being notified.
        hiddenApps = New_iLauncher_MainActivity.appItems;
        hiddenAppsAdapter = new HideAppsAdapter(hiddenApps, context);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        appRecyclerView.setItemAnimator(new DefaultItemAnimator());
        appRecyclerView.setAdapter(hiddenAppsAdapter);
    }
}
