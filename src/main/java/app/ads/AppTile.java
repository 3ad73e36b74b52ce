package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;

/**
 * Click on one home-screen tile. When an interstitial is held it is shown first and
 * AdDismissCallback opens the tile after it; otherwise the tile opens at once through the same
 * callback's failed-to-show path.
 */
public class AppTile implements View.OnClickListener {
    public final LauncherController controller;
    public final int index;
    public final String name;

    public AppTile(LauncherController controller, int index, String name) {
        this.controller = controller;
        this.index = index;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        AdDismissCallback callback = new AdDismissCallback(this);
        if (New_iLauncher_App.instance.showInterstitialAd(controller.context)) {
            New_iLauncher_App.instance.interstitialAd.setFullScreenContentCallback(callback);
        } else {
            callback.onAdFailedToShowFullScreenContent(null);
        }
    }
}
