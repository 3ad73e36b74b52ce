/*
 * Runs a four-dot PIN entry screen that checks against a PIN stored in default shared preferences
 * under app_lock_password. The digits typed so far are kept in enteredPin and their count in
 * pinLength, and updatePinDots redraws the four dots to match. Digit, erase, done and reset taps
 * are each handled by a separate listener object given this activity. resetPin returns the screen
 * to its empty state. The package name passed in the launching intent is kept across recreation
 * through the saved instance state.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.CheckAppLockCancelClickListener;
import app.ads.CheckAppLockConfirmClickListener;
import app.ads.CheckAppLockDeleteDigitClickListener;
import app.ads.CheckAppLockDigit0Listener;
import app.ads.CheckAppLockDigit1Listener;
import app.ads.CheckAppLockDigit2Listener;
import app.ads.CheckAppLockDigit3Listener;
import app.ads.CheckAppLockDigit4Listener;
import app.ads.CheckAppLockDigit5Listener;
import app.ads.CheckAppLockDigit6Listener;
import app.ads.CheckAppLockDigit7Listener;
import app.ads.CheckAppLockDigit8Listener;
import app.ads.CheckAppLockDigit9Listener;

public class CheckAppLock_Activity extends AppCompatActivity {

    /**
     * Number of digits typed, which selects how many dots updatePinDots fills; only values 1 to 4
     * light any dot.
     */
    public int pinLength = 0;
    public TextView titleText;
    public LinearLayout dotsLayout;
    public View dot1,dot2,dot3,dot4;
    /**
     * Digits typed so far; whether this is empty also decides if updatePinDots may clear the dots
     * when pinLength is outside 1..4.
     */
    public String enteredPin = "";
    /**
     * Stored PIN read from preferences, or the empty string when none has been saved.
     */
    public String savedPassword= "";
    public TextView resetText,doneText;

    public RelativeLayout digit1Button;
    public RelativeLayout digit2Button;
    public RelativeLayout digit3Button;
    public RelativeLayout digit4Button;
    public RelativeLayout digit5Button;
    public RelativeLayout digit6Button;
    public RelativeLayout digit7Button;
    public RelativeLayout digit8Button;
    public RelativeLayout digit9Button;
    public RelativeLayout digit0Button;
    public RelativeLayout eraseButton;
    /**
     * Package name from the launching intent's intent_packagename extra, or null when the intent
     * has no extras.
     */
    public String packageName;

    /**
     * Fills the first pinLength dots with pin_bg_fill and leaves the rest as pin_bg. For example,
     * pinLength 3 fills dots 1 to 3 and leaves dot 4 empty. The erase button is shown for any
     * count from 1 to 4.
     */
    public void updatePinDots() {
        if (pinLength == 1) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }else if (pinLength == 2) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }else if (pinLength == 3) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }else if (pinLength == 4) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
        } else {
            // For 0 or any count above 4, nothing changes while digits remain in enteredPin; only
            // when it is empty are all dots cleared and the erase button hidden.
            if (!enteredPin.equals("")) { return; };
            eraseButton.setVisibility(View.INVISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }
    }

    /**
     * Clears the typed digits and rereads the stored PIN, picking up any value saved since
     * onCreate, then restores the empty dots and the prompt text.
     */
    public void resetPin() {
        pinLength = 0;
        enteredPin = "";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        savedPassword = prefs.getString("app_lock_password", "");
        // With pinLength 0 and enteredPin empty this reaches the else branch, clearing every dot
        // and hiding the erase button.
        updatePinDots();
        titleText.setText("Type your PIN");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chack_app_lock);

        titleText = (TextView) findViewById(R.id.txt_text_lbl);

        dotsLayout = (LinearLayout) findViewById(R.id.lay_dotes);

        dot1 = findViewById(R.id.view_dote1);
        dot2 = findViewById(R.id.view_dote2);
        dot3 = findViewById(R.id.view_dote3);
        dot4 = findViewById(R.id.view_dote4);

        digit1Button = (RelativeLayout) findViewById(R.id.btn_1);
        digit2Button = (RelativeLayout) findViewById(R.id.btn_2);
        digit3Button = (RelativeLayout) findViewById(R.id.btn_3);

        digit4Button = (RelativeLayout) findViewById(R.id.btn_4);
        digit5Button = (RelativeLayout) findViewById(R.id.btn_5);
        digit6Button = (RelativeLayout) findViewById(R.id.btn_6);

        digit7Button = (RelativeLayout) findViewById(R.id.btn_7);
        digit8Button = (RelativeLayout) findViewById(R.id.btn_8);
        digit9Button = (RelativeLayout) findViewById(R.id.btn_9);

        digit0Button = (RelativeLayout) findViewById(R.id.btn_0);
        eraseButton = (RelativeLayout) findViewById(R.id.btn_erase);

        resetText = (TextView) findViewById(R.id.txt_reset);
        doneText = (TextView) findViewById(R.id.txt_done);

        // Runs only after every dot and the erase button have been found, since updatePinDots
        // touches them. With the initial empty state it clears the dots and hides erase.
        updatePinDots();

        // A fresh start reads the package name from the intent, while a recreation reads the value
        // onSaveInstanceState stored under the same key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                packageName = null;
            } else {
                packageName = extras.getString("intent_packagename");
            }
        } else {
            packageName = (String) savedInstanceState.getSerializable("intent_packagename");
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        savedPassword = prefs.getString("app_lock_password", "");

        // There is one listener class per digit key, plus erase, done and reset, and each receives
        // this activity.
        digit1Button.setOnClickListener(new CheckAppLockDigit1Listener(this));
        digit2Button.setOnClickListener(new CheckAppLockDigit2Listener(this));
        digit3Button.setOnClickListener(new CheckAppLockDigit3Listener(this));
        digit4Button.setOnClickListener(new CheckAppLockDigit4Listener(this));
        digit5Button.setOnClickListener(new CheckAppLockDigit5Listener(this));
        digit6Button.setOnClickListener(new CheckAppLockDigit6Listener(this));
        digit7Button.setOnClickListener(new CheckAppLockDigit7Listener(this));
        digit8Button.setOnClickListener(new CheckAppLockDigit8Listener(this));
        digit9Button.setOnClickListener(new CheckAppLockDigit9Listener(this));
        digit0Button.setOnClickListener(new  CheckAppLockDigit0Listener(this));
        eraseButton.setOnClickListener(new CheckAppLockDeleteDigitClickListener(this));
        doneText.setOnClickListener(new CheckAppLockConfirmClickListener(this));
        resetText.setOnClickListener(new CheckAppLockCancelClickListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the package name so the savedInstanceState branch of onCreate can restore it
        // after recreation.
        outState.putString("intent_packagename", packageName);
    }
}
