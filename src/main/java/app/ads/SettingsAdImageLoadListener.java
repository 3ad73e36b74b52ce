/*
 * Picasso callback for the settings screen's ad image: when the image loads, the ad layout and its
 * text become visible and the progress bar is hidden. A failed load changes nothing, so the
 * progress bar and hidden views stay as they were.
 */
package app.ads;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity;

public class SettingsAdImageLoadListener implements Callback {

    public final RelativeLayout layout;
    public final ProgressBar progressBar;
    public final TextView textView;

    public SettingsAdImageLoadListener(SettingActivity settingsActivity, RelativeLayout layout, ProgressBar progressBar, TextView textView) {
        this.layout = layout;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    public void onSuccess() {
        System.gc();
        layout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(ProgressBar.INVISIBLE);
        textView.setVisibility(TextView.VISIBLE);
    }

    @Override
    public void onError(Exception e) {

    }

}
