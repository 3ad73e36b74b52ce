package app.ads;

import com.google.android.material.tabs.TabLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.Hide_Unhide_Activity;

/**
 * Tab listener in which only b acts. The a and c callbacks ignore their tab.
 */
public class HideUnhideTabListener implements TabLayout.c_2 {
    public final Hide_Unhide_Activity activity;

    public HideUnhideTabListener(Hide_Unhide_Activity activity) {
        this.activity = activity;
    }

    // switches the pager to the chosen tab
    public void b(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.d);
    }

    public void a(TabLayout.Tab tab) {
    }

    public void c(TabLayout.Tab tab) {
    }
}
