package app.ads;

import com.google.android.material.tabs.TabLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.Hide_Unhide_Activity;

/**
 * Tab listener in which only onTabSelected acts. The other callbacks ignore their tab.
 */
public class HideUnhideTabListener implements TabLayout.OnTabSelectedListener {
    public final Hide_Unhide_Activity activity;

    public HideUnhideTabListener(Hide_Unhide_Activity activity) {
        this.activity = activity;
    }

    // switches the pager to the chosen tab
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
