/*
 * The entry is kept in enteredPin, with its length in pinLength. The digit, backspace, reset,
 * confirm and remove listeners read and write these public fields directly through the activity.
 * updatePinDots turns pinLength into the four dots and the erase button's visibility.
 * savedPassword holds the PIN that was stored when the entry was last reset.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher.LockScreen;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lockscreen.listeners.PinBackspaceListener;
import app.lockscreen.listeners.PinClearListener;
import app.lockscreen.listeners.PinConfirmListener;
import app.lockscreen.listeners.PinRemoveLockListener;
import app.lockscreen.listeners.SetPinDigit0Listener;
import app.lockscreen.listeners.SetPinDigit1Listener;
import app.lockscreen.listeners.SetPinDigit2Listener;
import app.lockscreen.listeners.SetPinDigit3Listener;
import app.lockscreen.listeners.SetPinDigit4Listener;
import app.lockscreen.listeners.SetPinDigit5Listener;
import app.lockscreen.listeners.SetPinDigit6Listener;
import app.lockscreen.listeners.SetPinDigit7Listener;
import app.lockscreen.listeners.SetPinDigit8Listener;
import app.lockscreen.listeners.SetPinDigit9Listener;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

/**
 * Four-digit lock screen PIN, entered twice and stored under "screen_lock_password".
 */
public class Set_PIN_LockScreenActivity extends AppCompatActivity {
    /**
     * Kept equal to enteredPin's length by the digit listeners, which append one character and add
     * one together. They accept a digit only while this is 3 or less, so it stays between 0 and 4.
     */
    public int pinLength = 0;
    public String enteredPin = "";
    /**
     * Empty when no PIN is stored.
     */
    public String savedPassword = "";
    public TextView titleText;
    public LinearLayout dotsLayout;
    public View[] dots;
    public View eraseButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_app_lock);
        titleText = findViewById(R.id.txt_text_lbl);
        dotsLayout = findViewById(R.id.lay_dotes);
        // Order matters: dots[i] stands for the i-th digit entered.
        dots = new View[]{findViewById(R.id.view_dote1), findViewById(R.id.view_dote2), findViewById(R.id.view_dote3), findViewById(R.id.view_dote4)};
        eraseButton = findViewById(R.id.btn_erase);
        // Runs after the views are found, since it sets titleText and redraws the dots.
        resetPin();
        // Each key has its own listener class, which appends its own digit.
        findViewById(R.id.btn_0).setOnClickListener(new SetPinDigit0Listener(this));
        findViewById(R.id.btn_1).setOnClickListener(new SetPinDigit1Listener(this));
        findViewById(R.id.btn_2).setOnClickListener(new SetPinDigit2Listener(this));
        findViewById(R.id.btn_3).setOnClickListener(new SetPinDigit3Listener(this));
        findViewById(R.id.btn_4).setOnClickListener(new SetPinDigit4Listener(this));
        findViewById(R.id.btn_5).setOnClickListener(new SetPinDigit5Listener(this));
        findViewById(R.id.btn_6).setOnClickListener(new SetPinDigit6Listener(this));
        findViewById(R.id.btn_7).setOnClickListener(new SetPinDigit7Listener(this));
        findViewById(R.id.btn_8).setOnClickListener(new SetPinDigit8Listener(this));
        findViewById(R.id.btn_9).setOnClickListener(new SetPinDigit9Listener(this));
        eraseButton.setOnClickListener(new PinBackspaceListener(this));
        findViewById(R.id.txt_reset).setOnClickListener(new PinClearListener(this));
        findViewById(R.id.txt_done).setOnClickListener(new PinConfirmListener(this));
        findViewById(R.id.txt_forget).setOnClickListener(new PinRemoveLockListener(this));
    }

    /**
     * Fills the first pinLength dots; shows erase while 1 to 4 digits are entered.
     */
    public void updatePinDots() {
        for (int i = 0; i < dots.length; i++) {
            // Example: pinLength 2 fills dots 0 and 1 and leaves dots 2 and 3 empty.
            dots[i].setBackgroundResource(i < pinLength ? R.drawable.pin_bg_fill : R.drawable.pin_bg);
        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        eraseButton.setVisibility(pinLength > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Clears the entry and rereads the stored PIN, so a PIN removed or saved since shows here.
     */
    public void resetPin() {
        pinLength = 0;
        enteredPin = "";
        // The same key the lock screen compares against, with an empty default.
        savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("screen_lock_password", "");
        updatePinDots();
        titleText.setText("Type your PIN");
    }
}
