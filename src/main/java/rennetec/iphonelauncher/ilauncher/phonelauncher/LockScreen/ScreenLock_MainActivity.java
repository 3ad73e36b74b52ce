/*
 * Keeps the lock screen settings in the default shared preferences, reached through prefs; the
 * lock screen service and activities read the same store. The static setters take any Context.
 * onCreate shows the stored state on the icon and the switch and attaches listeners to the
 * controls, and showSetPinDialog builds the set-PIN dialog.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.lockscreen.listeners.BackPressClickListener;
import app.lockscreen.listeners.CancelClickListener;
import app.lockscreen.listeners.LockServiceToggleListener;
import app.lockscreen.listeners.PinLockClickListener;
import app.lockscreen.listeners.SetPinClickListener;
import app.lockscreen.listeners.SwipeLockClickListener;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

/**
 * Lock screen settings: the enable switch, swipe or PIN lock, and the set-PIN dialog.
 */
public class ScreenLock_MainActivity extends AppCompatActivity {
    /**
     * Read with a default of false here and in My_bg_Service, so the lock screen stays off until
     * it is switched on.
     */
    public static final String KEY_ENABLED = "lock_screen_enabled";
    /** True for the swipe lock, false for the PIN lock. */
    public static final String KEY_SWIPE = "lock_screen_swipe";

    public ImageView lockIcon;
    public Dialog dialog;

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setLockServiceEnabled(Context context, boolean enabled) {
        // apply updates the in-memory values at once and writes to disk in the background.
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static void setLockType(Context context, boolean swipe) {
        prefs(context).edit().putBoolean(KEY_SWIPE, swipe).apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_lock_main);
        lockIcon = findViewById(R.id.lock_icon);
        // KEY_SWIPE defaults to true, so a fresh install shows the swipe icon.
        lockIcon.setImageResource(prefs(this).getBoolean(KEY_SWIPE, true) ? R.drawable.swipe_loack : R.drawable.pin_lock_screen);
        CompoundButton enableSwitch = findViewById(R.id.lock_switch);
        enableSwitch.setChecked(prefs(this).getBoolean(KEY_ENABLED, false));
        // Attached after setChecked, so restoring the stored state does not fire the listener.
        enableSwitch.setOnCheckedChangeListener(new LockServiceToggleListener(this));
        findViewById(R.id.swipe_lock).setOnClickListener(new SwipeLockClickListener(this));
        findViewById(R.id.pin_lock).setOnClickListener(new PinLockClickListener(this));
        findViewById(R.id.set_pin).setOnClickListener(v -> showSetPinDialog());
        findViewById(R.id.btn_back).setOnClickListener(new BackPressClickListener(this));
    }

    public void showSetPinDialog() {
        // A new dialog is built each time, and the field holds only the latest one.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_set_pin);
        dialog.findViewById(R.id.btn_set_pin).setOnClickListener(new SetPinClickListener(this));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this));
        dialog.show();
    }
}
