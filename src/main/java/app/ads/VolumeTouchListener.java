package app.ads;

import util.ui.animation.ViewScaleAnimator;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

/**
 * =====================================================================================
 * VOLUME TOUCH LISTENER
 * =====================================================================================
 * Handles touch events for the volume adjustment control in the layout.
 * - Animates the control when touched.
 * - Adjusts the system volume dynamically as the user drags their finger.
 * - Supports both media and system volume adjustments.
 * -------------------------------------------------------------------------------------
 */
public class VolumeTouchListener implements View.OnTouchListener {
    // Reference to the main launcher activity for context and volume management
    public final New_iLauncher_MainActivity layout;

    /**
     * Constructor for VolumeTouchListener.
     *
     * @param layout Reference to main activity (used for UI & AudioManager access)
     */
    public VolumeTouchListener(New_iLauncher_MainActivity layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewScaleAnimator animator;

        // Animation when user touches or releases the volume slider
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Disable main sliding gesture while interacting with volume control
                layout.slidingLayout.setTouchEnabled(false);
                // The value passed is 1 plus the half margin divided by the volume bar height;
                // ACTION_UP passes 1.0 back.
                animator = new ViewScaleAnimator(layout.volumeLayout);
                animator.setScale(1 + (layout.getResources().getDimension(R.dimen.control_center_margin_half)
                        / (float) layout.volumeLayout.getHeight()));
                animator.setDuration(500);
                animator.start();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Re-enable sliding layout after interaction ends
                layout.slidingLayout.setTouchEnabled(true);
                animator = new ViewScaleAnimator(layout.volumeLayout);
                animator.setScale(1.0F);
                animator.setDuration(500);
                animator.start();
                break;
        }

        // Runs for every touch action, so the volume follows the drag. Exceptions are only
        // printed, and the touch is still consumed.
        try {
            // Get vertical touch position (used to set volume level)
            float y = event.getY();

            // Get layout parameters of the volume progress indicator
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) layout.volumeSelected.getLayoutParams();

            // Clamp y to range [0, barHeight]
            if (y < 0) {
                y = 0;
            }
            // Clamping keeps the bar height within 0..barHeight, the brightness bar height
            // stored by LayoutSyncRunnable.
            if (y > layout.barHeight) {
                y = layout.barHeight;
            }

            // Update volume progress height
            params.height = layout.barHeight - (int) y;
            layout.volumeSelected.setLayoutParams(params);

            // Initialize audio manager if not already initialized
            if (layout.audioManager == null) {
                // Created lazily and kept on the activity, where LayoutSyncRunnable reuses the
                // same instance.
                layout.audioManager = (AudioManager) layout.getSystemService(Context.AUDIO_SERVICE);
            }

            // Check if music is playing; adjust that stream, otherwise adjust system volume
            if (layout.audioManager.isMusicActive()) {
                // The index is max * height / barHeight, truncated. With max 15 and a height of
                // 300 of 400, that gives 11.25, set as 11. Flags 0 show no system volume panel.
                layout.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        (int) ((float) layout.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * params.height / layout.barHeight),
                        0);
            } else {
                // The system stream is changed only when no music is active, which mirrors the
                // check in LayoutSyncRunnable.
                layout.audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
                        (int) ((float) layout.audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) * params.height / layout.barHeight),
                        0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always consumes the event so that MOVE and UP keep arriving at this listener.
        return true;
    }
}
