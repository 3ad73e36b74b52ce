package app.ads;

import util.ui.animation.ViewScaleAnimator;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

/**
 * =====================================================================================
 * BRIGHTNESS TOUCH LISTENER
 * =====================================================================================
 * Handles vertical touch input on brightness control bar.
 * - Detects swipe gesture over screen brightness bar
 * - Updates brightness level dynamically based on touch Y-axis position
 * - Checks WRITE_SETTINGS permission dynamically (for Android Marshmallow and above)
 * -------------------------------------------------------------------------------------
 * Key Features:
 *  • Opens the WRITE_SETTINGS permission screen if not granted
 *  • Writes the system brightness setting (0-255) from the bar height
 *  • Animates the brightness view during interaction
 * -------------------------------------------------------------------------------------
 */
public class BrightnessTouchListener implements View.OnTouchListener {

    // Reference to main launcher activity
    public final New_iLauncher_MainActivity activity;

    /**
     * Constructor for brightness touch listener.
     *
     * @param activity Instance of main launcher activity
     */
    public BrightnessTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs for every touch action, including MOVE, so the bar follows the finger while dragging.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // ------------------------------------------------------------
            // STEP 1: Check permission to modify system settings (Android 6.0+)
            // ------------------------------------------------------------
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(activity)) {
                    // Redirect user to settings screen for permission granting
                    String pkName = "package:" + activity.getPackageName();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse(pkName));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    // Without the permission the event is not consumed, and nothing below runs.
                    // This includes the bar update and the settings write.
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewScaleAnimator animator;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Disable sliding layout touch during brightness adjustment
                activity.slidingLayout.setTouchEnabled(false);
                // Animate brightness view for interactive feedback
                animator = new ViewScaleAnimator(activity.brightnessLayout);
                // The value passed is 1 plus the half margin divided by the bar height. For
                // example, 20 px over a 400 px bar gives 1.05; ACTION_UP passes 1.0 back.
                animator.setScale(1 + (activity.getResources().getDimension(R.dimen.control_center_margin_half)
                        / (float) activity.brightnessLayout.getHeight()));
                animator.setDuration(500);
                animator.start();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Restore layout touch and reset the animation
                activity.slidingLayout.setTouchEnabled(true);
                animator = new ViewScaleAnimator(activity.brightnessLayout);
                animator.setScale(1.0F);
                animator.setDuration(500);
                animator.start();
                break;
        }

        // Any exception from the layout update or the settings write is only logged, and the touch
        // is still consumed.
        try {
            Log.e("-------vvvvv", "onTouch try : ");
            float y = event.getY();

            // Calculate brightness height based on touch position
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.brightnessSelected.getLayoutParams();

            if (y < 0) {
                Log.e("-------vvvvv", "onTouch if : ");
                y = 0;
            }
            // barHeight is the bar height stored by LayoutSyncRunnable. Clamping y to
            // 0..barHeight keeps the height between 0 and the full bar.
            if (y > activity.barHeight) {
                y = activity.barHeight;
                Log.e("-------vvvvv", "onTouch if2 : ");
            }

            // Touching the top fills the bar. With barHeight 400 and y 100, the height is 300.
            params.height = activity.barHeight - (int) y;
            Log.e("-------vvvvv", "onTouch layoutParams.height : " + params.height);
            Log.e("-------vvvvv", "onTouch (int) y : " + (int) y);

            // Brightness uses the same ratio as the bar. A height of 300 of 400 gives 300 * 255 /
            // 400 = 191.25, stored as 191.
            activity.brightnessSelected.setLayoutParams(params);

            // Calculate brightness level proportionally (0-255 range)
            float b = params.height * 255f / activity.barHeight;

            // Apply brightness level to device settings
            android.provider.Settings.System.putInt(
                    activity.getContentResolver(),
                    android.provider.Settings.System.SCREEN_BRIGHTNESS,
                    (int) b
            );

        } catch (Exception e) {
            Log.e("---vvh---", "onTouch e : " + e);
        }
        // Always consumes the event so that MOVE and UP keep arriving at this listener.
        return true;
    }
}
