/*
 * Image-load callback for the splash screen. On success it shows the layout and the status text
 * and hides the progress bar. On error nothing changes, so the progress bar stays visible and the
 * layout keeps whatever visibility it had.
 */
package app.ads;

import com.squareup.picasso.Callback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SplashHomeActivity;

public class SplashLoadCallback implements Callback {
    public final ProgressBar progressBar;
    public final RelativeLayout layout;
    public final TextView statusText;

    public SplashLoadCallback(SplashHomeActivity activity, RelativeLayout layout, ProgressBar progressBar, TextView statusText) {
        this.layout = layout;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    @Override
    public void onSuccess() {
        // Asks for a garbage collection after the image loads. The runtime may ignore the request.
        System.gc();
        layout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception exception) {

    }
}
