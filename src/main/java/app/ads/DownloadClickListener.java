package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetWallpepar_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class DownloadClickListener implements View.OnClickListener {
    public final SetWallpepar_Activity activity;

    public DownloadClickListener(SetWallpepar_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Opens the first full-screen ad's playurl, so that list must hold at least one entry.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashHomeActivity.fullScreenAds.get(0).playurl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
