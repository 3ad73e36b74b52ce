/*
 * finish() is overridden as the gate: with the PIN lock chosen and a PIN stored, it reveals the
 * PIN pad instead of closing, until checkPin matches and sets pinVerified. A Timer ticks once a
 * second through LockScreenTimerTask, handleTimerTick writes the clock fields, and onDestroy
 * cancels the timer.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lockscreen.listeners.LockScreenTimerTask;
import app.lockscreen.listeners.LockScreenUnlockFinishListener;
import app.lockscreen.listeners.UnlockBarFinishListener;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

/**
 * The lock screen: the time and date, kept current each second, and the slide-to-unlock bar.
 * With the PIN lock and a stored PIN, unlocking asks for that PIN before the screen closes.
 */
public class ScreenLock_LockScreenActivity extends AppCompatActivity {
    public TextView timeText, dateText;
    public View pinPad;
    public EditText pinInput;
    /**
     * Set only on a match and never cleared, so every later finish call closes the screen.
     */
    public boolean pinVerified;
    public Timer timer;

    public static void handleTimerTick(ScreenLock_LockScreenActivity activity) {
        Date now = new Date();
        // One Date feeds both fields, so the time and date agree; HH:mm is the 24-hour clock with
        // minutes, such as 09:05.
        activity.timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        activity.dateText.setText(new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window show over the keyguard and turn the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_lock_screen);
        timeText = findViewById(R.id.tv_time);
        dateText = findViewById(R.id.tv_date);
        pinPad = findViewById(R.id.pin_pad);
        pinInput = findViewById(R.id.pin_input);
        // Fills the clock now, since the timer's first tick comes one second later.
        handleTimerTick(this);
        ScreenLock_UnlockBar unlockBar = findViewById(R.id.unlock_bar);
        unlockBar.setOnUnlockListener(new UnlockBarFinishListener(this));
        findViewById(R.id.pin_ok).setOnClickListener(v -> checkPin());
        timer = new Timer();
        timer.schedule(new LockScreenTimerTask(this), 1000, 1000);
    }

    public String storedPin() {
        return ScreenLock_MainActivity.prefs(this).getString("screen_lock_password", "");
    }

    public void checkPin() {
        // With no PIN stored, storedPin is empty and an empty entry matches.
        if (pinInput.getText().toString().equals(storedPin())) {
            pinVerified = true;
            new LockScreenUnlockFinishListener(this).onUnlocked();
        } else {
            pinPad.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            pinInput.setText("");
        }
    }

    @Override
    public void finish() {
        // KEY_SWIPE defaults to true, so the PIN lock applies only when it is stored as false.
        boolean pinLock = !ScreenLock_MainActivity.prefs(this).getBoolean(ScreenLock_MainActivity.KEY_SWIPE, true);
        // Example: PIN lock, stored PIN "1234", not yet verified: the pad appears and the screen
        // stays open.
        if (pinLock && !storedPin().isEmpty() && !pinVerified) {
            pinPad.setVisibility(View.VISIBLE);
            return;
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Stops the ticks once the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
