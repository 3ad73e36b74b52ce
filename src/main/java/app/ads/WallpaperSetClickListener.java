package app.ads;

import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetWallpepar_Activity;

/**
 * =====================================================================================
 * WALLPAPER CLICK LISTENER
 * =====================================================================================
 * Handles click event for wallpaper selection and application.
 * -------------------------------------------------------------------------------------
 */
public class WallpaperSetClickListener implements View.OnClickListener {
    // Reference to the wallpaper activity context
    public final SetWallpepar_Activity activity;

    /**
     * Constructor to bind the listener with the wallpaper activity.
     *
     * @param activity The parent Activity (SetWallpepar_Activity)
     */
    public WallpaperSetClickListener(SetWallpepar_Activity activity) {
        this.activity = activity;
    }

    /**
     * All the work is delegated to the activity's static launchApplyWallpaper. This listener keeps
     * no state other than the activity.
     */
    @Override
    public void onClick(View view) {
        // Hand the click to the wallpaper activity
        SetWallpepar_Activity.launchApplyWallpaper(activity);
    }
}
