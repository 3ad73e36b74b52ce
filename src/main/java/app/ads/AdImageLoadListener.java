package app.ads;

import com.squareup.picasso.Callback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetWallpepar_Activity;

/**
 * =====================================================================================
 * AD IMAGE LOAD LISTENER
 * =====================================================================================
 * Handles image loading result callbacks for ad images.
 * - Displays ad layout after successful loading
 * - Ignores load errors
 */
public class AdImageLoadListener implements Callback {

    public final RelativeLayout layout;
    public final ProgressBar progressBar;
    public final TextView messageView;

    /**
     * Constructor for AdImageLoadListener.
     *
     * @param setWallpepar_activity Reference to wallpaper activity
     * @param layout                Ad container layout
     * @param progressBar           Progress indicator to hide after loading
     * @param messageView           Text view shown after loading
     */
    public AdImageLoadListener(SetWallpepar_Activity setWallpepar_activity, RelativeLayout layout, ProgressBar progressBar, TextView messageView) {
        // Only the three views are stored; the wallpaper activity is not needed once loading has
        // finished.
        this.layout = layout;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    /**
     * Called after the ad image loads. It reveals the ad layout and the message and hides the
     * spinner.
     */
    @Override
    public void onSuccess() {
        // System.gc is only a request, and the visibility changes below run either way.
        System.gc();
        layout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * A load error changes nothing, so every view keeps the visibility it had before.
     */
    @Override
    public void onError(Exception e) {
    }
}
