/*
 * Sets up the launcher's settings rows, each bound to a listener that holds this activity, and
 * starts listening to the "data_mbcp" database node. Pressing back either closes the screen
 * normally or builds a full-screen ad dialog from the first entry in
 * SplashHomeActivity.fullScreenAds. The dialog-building steps are the same as on the wallpaper
 * screen; only the listener classes differ.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import app.ads.AdConfigLoadListener;
import app.ads.AppLockClickListener;
import app.ads.HideAppsClickListener;
import app.ads.LockScreenClickListener;
import app.ads.SettingsAdImageClickListener;
import app.ads.SettingsAdImageLoadListener;
import app.ads.SettingsAdLayoutReadyListener;
import app.ads.SettingsCancelAdClickListener;
import app.ads.SettingsDownloadClickListener;
import app.ads.TurnOffSystemClickListener;
import app.ads.WallpaperClickListener;

/**
 * The launcher's own settings, opened from its tile: app lock, hidden apps, lock screen,
 * wallpaper, power off, and the house-ads grid. Back shows the full-screen house ad when one is
 * loaded.
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * Null until back is pressed with an ad loaded; every such press builds a new dialog and
     * stores it here for the Settings listeners.
     */
    public Dialog adDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.row_app_lock).setOnClickListener(new AppLockClickListener(this));
        findViewById(R.id.row_hide_apps).setOnClickListener(new HideAppsClickListener(this));
        findViewById(R.id.row_lock_screen).setOnClickListener(new LockScreenClickListener(this));
        findViewById(R.id.row_wallpaper).setOnClickListener(new WallpaperClickListener(this));
        findViewById(R.id.row_power_off).setOnClickListener(new TurnOffSystemClickListener(this));
        // addValueEventListener delivers the node's current data once and then again on every
        // change, for as long as it stays registered.
        FirebaseDatabase.getInstance().getReference("data_mbcp").addValueEventListener(new AdConfigLoadListener(this));
    }

    @Override
    public void onBackPressed() {
        // When no ad is loaded, back behaves as usual and closes the screen.
        if (SplashHomeActivity.fullScreenAds.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // On this path super.onBackPressed is not called, so the activity stays open beneath the
        // dialog.
        adDialog = new Dialog(this, android.R.style.Theme_Light);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adDialog.setContentView(R.layout.activity_full_screen_ads);
        // The back key cannot close the dialog itself, so the screen is left through the dialog's
        // own buttons.
        adDialog.setCancelable(false);
        ImageView adImage = adDialog.findViewById(R.id.iv_ad_image);
        RelativeLayout adImageFrame = adDialog.findViewById(R.id.fl_ad_image);
        RelativeLayout adImageLayout = adDialog.findViewById(R.id.rll_ad_image);
        ProgressBar progressBar = adDialog.findViewById(R.id.progressBar);
        TextView appName = adDialog.findViewById(R.id.tv_app_name);
        Button cancel = adDialog.findViewById(R.id.btn_cancel);
        Button download = adDialog.findViewById(R.id.btn_download);
        // Hidden until the image load listener, which is given the frame, progress bar and title,
        // reveals it.
        adImageFrame.setVisibility(View.INVISIBLE);
        // Safe to index 0 because the isEmpty check returned early for an empty list.
        appName.setText(SplashHomeActivity.fullScreenAds.get(0).name);
        adImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SettingsAdLayoutReadyListener(this, adImageLayout));
        Picasso.get().load(SplashHomeActivity.fullScreenAds.get(0).imgurl).into(adImage, new SettingsAdImageLoadListener(this, adImageFrame, progressBar, appName));
        adImage.setOnClickListener(new SettingsAdImageClickListener(this));
        download.setOnClickListener(new SettingsDownloadClickListener(this));
        cancel.setOnClickListener(new SettingsCancelAdClickListener(this));
        adDialog.show();
    }
}
