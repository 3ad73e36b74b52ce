/*
 * Pages through the bundled wallpapers and stores the chosen page index in the "wallpaper"
 * preferences file. onCreate opens the pager on the stored index. Set is handled by a listener
 * that holds the activity. launchApplyWallpaper either saves the index and closes the screen at
 * once, or builds a full-screen ad dialog from the first loaded ad. The ad dialog is kept in
 * adDialog, and its listeners each receive the activity, so they can reach both that dialog and
 * wallpaperPager.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import app.ads.AdImageClickListener;
import app.ads.AdImageLoadListener;
import app.ads.AdLayoutReadyListener;
import app.ads.CancelAdClickListener;
import app.ads.DownloadClickListener;
import app.ads.WallpaperPagerAdapter;
import app.ads.WallpaperSetClickListener;

/**
 * Pages through the home wallpapers; Set saves the shown page's index under "wallpaper", after
 * the full-screen house ad when one is loaded.
 */
public class SetWallpepar_Activity extends AppCompatActivity {
    /**
     * The saved value is a position in this array, not a resource id, so reordering or removing
     * entries changes which wallpaper a stored index names; valid indexes here are 0 to 2.
     */
    public static final int[] WALLPAPERS = {R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3};

    public ViewPager wallpaperPager;
    /**
     * Stays null until launchApplyWallpaper takes the ad path; each such call replaces it with a
     * newly built dialog.
     */
    public Dialog adDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);
        wallpaperPager = findViewById(R.id.wallpaper_pager);
        wallpaperPager.setAdapter(new WallpaperPagerAdapter(this, WALLPAPERS));
        // Reads the same file and key that launchApplyWallpaper writes; with nothing stored it
        // opens on page 0.
        wallpaperPager.setCurrentItem(getSharedPreferences("wallpaper", MODE_PRIVATE).getInt("wallpaper", 0));
        findViewById(R.id.btn_set_wallpaper).setOnClickListener(new WallpaperSetClickListener(this));
    }

    /**
     * Static and handed the activity, so code outside the class, such as the Set listener, can
     * call it with the screen whose pager holds the choice.
     */
    public static void launchApplyWallpaper(SetWallpepar_Activity activity) {
        // With no ad loaded, the choice is saved and the screen closes without any dialog.
        if (SplashHomeActivity.fullScreenAds.isEmpty()) {
            // getCurrentItem is the shown page, so choosing the third wallpaper stores 2; apply()
            // queues the write instead of blocking.
            activity.getSharedPreferences("wallpaper", MODE_PRIVATE).edit().putInt("wallpaper", activity.wallpaperPager.getCurrentItem()).apply();
            Toast.makeText(activity, "Set Wallpaper Successfully", Toast.LENGTH_LONG).show();
            activity.onBackPressed();
            return;
        }
        activity.adDialog = new Dialog(activity, android.R.style.Theme_Light);
        activity.adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.adDialog.setContentView(R.layout.activity_full_screen_ads);
        // The back key cannot dismiss this dialog, so leaving it depends on the dialog's own
        // buttons.
        activity.adDialog.setCancelable(false);
        ImageView adImage = activity.adDialog.findViewById(R.id.iv_ad_image);
        RelativeLayout adImageFrame = activity.adDialog.findViewById(R.id.fl_ad_image);
        RelativeLayout adImageLayout = activity.adDialog.findViewById(R.id.rll_ad_image);
        ProgressBar progressBar = activity.adDialog.findViewById(R.id.progressBar);
        TextView appName = activity.adDialog.findViewById(R.id.tv_app_name);
        Button cancel = activity.adDialog.findViewById(R.id.btn_cancel);
        Button download = activity.adDialog.findViewById(R.id.btn_download);
        // The image frame stays hidden while Picasso loads; the load listener is given the frame,
        // progress bar and title so it can switch them once loading ends.
        adImageFrame.setVisibility(View.INVISIBLE);
        // Only the first ad is used; the isEmpty check above guarantees that index 0 exists.
        appName.setText(SplashHomeActivity.fullScreenAds.get(0).name);
        // The layout listener runs once the ad layout has been measured, which is the earliest
        // point its size can be read.
        adImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutReadyListener(activity, adImageLayout));
        Picasso.get().load(SplashHomeActivity.fullScreenAds.get(0).imgurl).into(adImage, new AdImageLoadListener(activity, adImageFrame, progressBar, appName));
        adImage.setOnClickListener(new AdImageClickListener(activity));
        download.setOnClickListener(new DownloadClickListener(activity));
        cancel.setOnClickListener(new CancelAdClickListener(activity));
        activity.adDialog.show();
    }
}
