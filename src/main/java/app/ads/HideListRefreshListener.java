/*
 * Pull-to-refresh listener for the HideList screen; its onRefresh body is empty, so a pull runs no
 * code here.
 */
package app.ads;

import com.baoyz.widget.PullRefreshLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.HideList;

public class HideListRefreshListener implements PullRefreshLayout.OnRefreshListener {
    public final HideList hideList;

    public HideListRefreshListener(HideList hideList) {
        this.hideList = hideList;
    }

    public void onRefresh() {
    }
}
