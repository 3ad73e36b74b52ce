/*
 * Picasso calls this when an image request ends. On success it hides the spinner and shows the ad
 * container and its message. On failure every view stays as it was.
 */
package app.ads;

import com.squareup.picasso.Callback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

/**
 * =====================================================================================
 * EXIT LOAD CALLBACK
 * =====================================================================================
 * Image load callback used in the SplashHomeActivity.
 * - Shows the ad layout when successfully loaded.
 * - Ignores load errors.
 * =====================================================================================
 */
public class ExitLoadCallback implements Callback {

    public final RelativeLayout layout;
    public final ProgressBar progressBar;
    public final TextView messageView;

    /**
     * The activity argument is not stored; only the three views are kept, and each must be
     * non-null or onSuccess throws.
     */
    public ExitLoadCallback(SplashHomeActivity splashHomeActivity, RelativeLayout layout, ProgressBar progressBar, TextView messageView) {
        this.layout = layout;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    @Override
    public void onSuccess() {
        System.gc(); // Trigger garbage collection after image load
        layout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the spinner's space in the layout, unlike GONE.
        progressBar.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
    }
}
