/*
 * Lists apps for the app-lock feature in a vertical RecyclerView whose AppLockListAdapter is built
 * on the static New_iLauncher_MainActivity.appItems list and this activity; the back button is
 * handled by AppLockBackClickListener.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ads.AppItem;
import app.ads.AppLockBackClickListener;
import app.ads.AppLockListAdapter;

import java.util.List;

public class SelectApp_For_AppLock extends AppCompatActivity {
    public ImageView backButton;
    public List<AppItem> appList;
    public RecyclerView appRecycler;

    public AppLockListAdapter appAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_app_for_app_lock);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recy_applist);
        appRecycler = recyclerView;
        ImageView imageView = (ImageView) findViewById(R.id.btn_back);
        backButton = imageView;
        // appList refers to the same list object as New_iLauncher_MainActivity.appItems, so it
        // must be filled before this screen opens; if that static is null, the adapter is given
        // null.
        appList = New_iLauncher_MainActivity.appItems;
        appAdapter = new AppLockListAdapter(appList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        appRecycler.setItemAnimator(new DefaultItemAnimator());
        appRecycler.setAdapter(appAdapter);
        // The back image gets its own listener that receives this activity.
        backButton.setOnClickListener(new AppLockBackClickListener(this));
    }
}
