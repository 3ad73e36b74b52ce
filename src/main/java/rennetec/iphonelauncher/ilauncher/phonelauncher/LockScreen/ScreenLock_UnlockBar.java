/*
 * The handle's position is the leftMargin of its RelativeLayout params. onTouchEvent moves it
 * between barOffset and unlockMargin(), and a ValueAnimator carries it back. barOffset and
 * handleOffset are set through the static setters and are 0 until then; getWidth is 0 until the
 * first layout.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.lockscreen.listeners.UnlockBarAnimatorUpdateListener;
import app.lockscreen.listeners.UnlockBarLayoutListener;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

/**
 * Slide to unlock: the handle follows the finger along the bar; let go at the far end and the
 * listener is told, anywhere short of it and the handle springs back.
 */
public class ScreenLock_UnlockBar extends RelativeLayout {
    public interface OnUnlockListener {
        void onUnlocked();
    }

    public View handleView;
    public int handleOffset;
    public int barOffset;
    public float touchStartX;
    public OnUnlockListener listener;

    public ScreenLock_UnlockBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this bar as the parent, so the handle is found among its children.
        LayoutInflater.from(context).inflate(R.layout.unlock_bar, this, true);
        handleView = findViewById(R.id.unlock_handle);
        getViewTreeObserver().addOnGlobalLayoutListener(new UnlockBarLayoutListener(this));
    }

    public static View getHandleView(ScreenLock_UnlockBar bar) {
        return bar.handleView;
    }

    public static int getBarWidth(ScreenLock_UnlockBar bar) {
        // The track is the bar's width, capped at 280 dp.
        return Math.min(bar.getWidth(), dpToPx(bar, 280));
    }

    public static void setHandleOffset(ScreenLock_UnlockBar bar, int offset) {
        bar.handleOffset = offset;
    }

    public static void setBarOffset(ScreenLock_UnlockBar bar, int offset) {
        bar.barOffset = offset;
    }

    public static int dpToPx(ScreenLock_UnlockBar bar, int dp) {
        // Example: at density 2.0, 280 dp is 560 px.
        return Math.round(dp * bar.getResources().getDisplayMetrics().density);
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        this.listener = listener;
    }

    /** The handle's left margin at the far end of the bar. */
    public int unlockMargin() {
        // Example: barOffset 20, a 560 px bar and handleOffset 100 give 480.
        return barOffset + getBarWidth(this) - handleOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LayoutParams params = (LayoutParams) handleView.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the finger's distance from the handle's left edge, so the handle does not
                // jump to the finger. Returning true keeps the move and up events coming.
                touchStartX = event.getX() - params.leftMargin;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped to the track: with touchStartX 30, a finger at 600 asks for 570, which
                // is held at 480 in the example above.
                params.leftMargin = Math.max(barOffset, Math.min(unlockMargin(), (int) (event.getX() - touchStartX)));
                handleView.requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Move clamps the margin, so only a handle held at the far end unlocks, on cancel
                // as well as on release. With no listener nothing happens, and the handle stays at
                // the end.
                if (params.leftMargin >= unlockMargin()) {
                    if (listener != null) {
                        listener.onUnlocked();
                    }
                } else {
                    // Otherwise the margin animates from where it is back to barOffset over 200
                    // ms.
                    ValueAnimator animator = ValueAnimator.ofInt(params.leftMargin, barOffset);
                    animator.addUpdateListener(new UnlockBarAnimatorUpdateListener(this, params));
                    animator.setDuration(200);
                    animator.start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
