/*
 * Hosts two swipeable tabs, Un Hide Apps then Hide Apps, backed by TabFragmentPagerAdapter, with a
 * banner ad added in the adll container. Back presses go through the application's interstitial
 * helper, and each resume prepares ad data and an interstitial like the other pages.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.material.tabs.TabLayout;

import app.ads.HideUnhideTabListener;
import app.ads.TabFragmentPagerAdapter;

import app.ads.config.AdConfig;

public class Hide_Unhide_Activity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;


    @Override
    public void onBackPressed() {
        // Finishes at once when no interstitial is loaded. Otherwise the ad is shown and
        // InterstitialFinishCallback, given this activity, is attached.
        New_iLauncher_App.finishOrShowAd(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AdConfig.adList.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdConfig.loadData();
        }

        if (!New_iLauncher_App.instance.isInterstitialAdLoaded()) {
            New_iLauncher_App.instance.loadInterstitialAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_unhide);
        {
            // Banner Ad
            LinearLayout ll = (LinearLayout) findViewById(R.id.adll);
            // The banner is built in code with the BANNER size and AdConfig's unit id, loaded,
            // then added to the adll container.
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdConfig.bannerAdUnitId);

            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
            ll.addView(adView);

            // tab view start
            tabLayout = (TabLayout) findViewById(R.id.tabLayout);
            viewPager = (ViewPager) findViewById(R.id.viewPager);

            // Tabs are matched to pager pages by position through the page change listener, so
            // this add order fixes which page each title belongs to.
            tabLayout.addTab(tabLayout.newTab().setText("Un Hide Apps"));

            tabLayout.addTab(tabLayout.newTab().setText("Hide Apps"));

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            // The adapter receives the tab count, 2 here, so it must be built after both tabs are
            // added.
            final TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new HideUnhideTabListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
