package app.ads;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

/**
 * =====================================================================================
 * LAYOUT SYNC RUNNABLE
 * =====================================================================================
 * Utility Runnable responsible for synchronizing the volume and brightness UI
 * progress bars with actual system audio and display levels.
 * It initializes and updates the progress bars for:
 *  - Music/System volume
 *  - Screen brightness
 * -------------------------------------------------------------------------------------
 */
public class LayoutSyncRunnable implements Runnable {
    // Reference to main launcher activity (used for context and views)
    public final New_iLauncher_MainActivity activity;

    /**
     * Constructor
     *
     * @param activity Instance of launcher main activity.
     */
    public LayoutSyncRunnable(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any exception leaves both bars unchanged and is not retried.
        try {
            // ------------------------------------------------------------
            // Step 1: Measure brightness layout height
            // ------------------------------------------------------------
            activity.barHeight = activity.brightnessLayout.getHeight();

            // ------------------------------------------------------------
            // Step 2: If height not yet measured, retry after delay
            // ------------------------------------------------------------
            if (activity.barHeight == 0) {
                // Retries on the activity's handler once per second; nothing below runs until the
                // check passes.
                activity.handler.postDelayed(this, 1000);
                return;
            }

            // ------------------------------------------------------------
            // Step 3: Initialize and synchronize volume progress
            // ------------------------------------------------------------
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.volumeSelected.getLayoutParams();
            // Created lazily and kept on the activity, where VolumeTouchListener reuses the same
            // instance.
            if (activity.audioManager == null) {
                activity.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            }

            float height;
            // Bar height is barHeight * current / max. For example, 400 * 5 / 15 = 133.3,
            // stored as 133. The music stream is used only while music plays.
            if (activity.audioManager.isMusicActive()) {
                height = (float) activity.barHeight * activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                params.height = (int) (height / activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            } else {
                height = ((float) activity.barHeight * activity.audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
                params.height = (int) (height / activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
            }
            activity.volumeSelected.setLayoutParams(params);

            // ------------------------------------------------------------
            // Step 4: Synchronize brightness progress UI
            // ------------------------------------------------------------
            params = (RelativeLayout.LayoutParams) activity.brightnessSelected.getLayoutParams();
            // Brightness 0..255 is mapped to the bar height. For example, 128 / 255 * 400 = 200.8,
            // stored as 200; the default is 0 when the setting is missing.
            params.height = (int) (Settings.System.getInt(
                    activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS,
                    0
            ) / 255F * activity.barHeight);
            activity.brightnessSelected.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
