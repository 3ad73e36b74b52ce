/*
 * Screen for typing a four-digit PIN that sets or checks the app-lock password. onCreate loads a
 * banner ad into the adll container, binds the keypad and gives each digit, erase, done, reset and
 * forget tap to a listener class that receives this activity. Those listeners work on the shared
 * state here: enteredPin, pinLength and savedPassword, the last read from default shared
 * preferences under the key app_lock_password. updatePinDots redraws the four dots from pinLength,
 * resetPin clears the entry and rereads the stored password, and Back goes through
 * New_iLauncher_App.finishOrShowAd.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.SetAppLockDigit9Listener;
import app.ads.SetAppLockDeleteDigitClickListener;
import app.ads.SetAppLockConfirmClickListener;
import app.ads.SetAppLockCancelClickListener;
import app.ads.AppLockClearListener;
import app.ads.SetAppLockDigit1Listener;
import app.ads.SetAppLockDigit2Listener;
import app.ads.SetAppLockDigit3Listener;
import app.ads.SetAppLockDigit4Listener;
import app.ads.SetAppLockDigit5Listener;
import app.ads.SetAppLockDigit6Listener;
import app.ads.SetAppLockDigit7Listener;
import app.ads.SetAppLockDigit8Listener;
import app.ads.SetAppLockDigit0Listener;
import app.ads.config.AdConfig;

public class SetAppLock_Activity extends AppCompatActivity {
    /**
     * Count of digits typed; updatePinDots draws 1 to 4, and 0 only while enteredPin is empty.
     */
    public int pinLength = 0;
    /**
     * Digits typed so far; together with pinLength 0, an empty value means a fresh entry.
     */
    public String enteredPin = "";
    /**
     * Value read from preferences; an empty string means no password has been stored, which hides
     * the forget link.
     */
    public String savedPassword = "";
    public TextView doneText;
    public TextView forgetText;
    public TextView resetText;
    public TextView titleText;
    public View dot1, dot2, dot3, dot4;
    public RelativeLayout button1, button2, button3, button4, button5, button6, button7, button8, button9, button0, eraseButton;

    public LinearLayout dotsLayout;

    @Override
    public void onBackPressed() {
        // Does not call super; leaving this screen is left to New_iLauncher_App.finishOrShowAd.
        New_iLauncher_App.finishOrShowAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_app_lock);
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adll);
        // The banner is created in code with the unit from AdConfig and its load is started before
        // it is attached to the container.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdConfig.bannerAdUnitId);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(requestBuilder.build());
        adLayout.addView(adView);
        titleText = (TextView) findViewById(R.id.txt_text_lbl);
        dotsLayout = (LinearLayout) findViewById(R.id.lay_dotes);
        dot1 = findViewById(R.id.view_dote1);
        dot2 = findViewById(R.id.view_dote2);
        dot3 = findViewById(R.id.view_dote3);
        dot4 = findViewById(R.id.view_dote4);

        button1 = (RelativeLayout) findViewById(R.id.btn_1);
        button2 = (RelativeLayout) findViewById(R.id.btn_2);
        button3 = (RelativeLayout) findViewById(R.id.btn_3);
        button4 = (RelativeLayout) findViewById(R.id.btn_4);
        button5 = (RelativeLayout) findViewById(R.id.btn_5);
        button6 = (RelativeLayout) findViewById(R.id.btn_6);
        button7 = (RelativeLayout) findViewById(R.id.btn_7);
        button8 = (RelativeLayout) findViewById(R.id.btn_8);
        button9 = (RelativeLayout) findViewById(R.id.btn_9);
        button0 = (RelativeLayout) findViewById(R.id.btn_0);
        eraseButton = (RelativeLayout) findViewById(R.id.btn_erase);

        resetText = (TextView) findViewById(R.id.txt_reset);
        doneText = (TextView) findViewById(R.id.txt_done);
        forgetText = (TextView) findViewById(R.id.txt_forget);
        // Draws the starting state before any digit: pinLength 0 and enteredPin empty, so all dots
        // are hollow and erase is hidden.
        updatePinDots();
        savedPassword = PreferenceManager.getDefaultSharedPreferences(SetAppLock_Activity.this).getString("app_lock_password", "");
        // The forget link appears only when a password is stored.
        forgetText.setVisibility(savedPassword.equals("") ? View.GONE : View.VISIBLE);
        button1.setOnClickListener(new SetAppLockDigit1Listener(this));
        button2.setOnClickListener(new SetAppLockDigit2Listener(this));
        button3.setOnClickListener(new SetAppLockDigit3Listener(this));
        button4.setOnClickListener(new SetAppLockDigit4Listener(this));
        button5.setOnClickListener(new SetAppLockDigit5Listener(this));
        button6.setOnClickListener(new SetAppLockDigit6Listener(this));
        button7.setOnClickListener(new SetAppLockDigit7Listener(this));
        button8.setOnClickListener(new SetAppLockDigit8Listener(this));
        button9.setOnClickListener(new SetAppLockDigit9Listener(this));
        button0.setOnClickListener(new SetAppLockDigit0Listener(this));
        eraseButton.setOnClickListener(new SetAppLockDeleteDigitClickListener(this));
        doneText.setOnClickListener(new SetAppLockConfirmClickListener(this));
        resetText.setOnClickListener(new SetAppLockCancelClickListener(this));
        forgetText.setOnClickListener(new AppLockClearListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty ad list is reloaded, and an interstitial requested only when the app object
        // holds none.
        if (AdConfig.adList.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdConfig.loadData();
        }
        if (!New_iLauncher_App.instance.isInterstitialAdLoaded()) {
            New_iLauncher_App.instance.loadInterstitialAd();
        }
    }

    /**
     * Fills the first pinLength dots with pin_bg_fill and leaves the rest pin_bg; erase shows for
     * 1 to 4 digits. For pinLength 2, dots 1 and 2 are filled and 3 and 4 stay hollow. The empty
     * state is drawn only when pinLength is outside 1 to 4 and enteredPin is empty; any other
     * combination leaves the dots as they were.
     */
    public void updatePinDots() {


        if (pinLength == 1) {
            eraseButton.setVisibility(View.VISIBLE);

            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (pinLength == 2) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (pinLength == 3) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (pinLength == 4) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
        } else if (enteredPin.equals("")) {
            eraseButton.setVisibility(View.INVISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }
    }

    /**
     * Order matters: the counters are cleared before updatePinDots so it draws the empty state,
     * and the password is read again so a value written since onCreate decides whether the forget
     * link shows.
     */
    public void resetPin() {
        pinLength = 0;
        enteredPin = "";
        updatePinDots();
        savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("app_lock_password", "");
        titleText.setText("Type your PIN");
        forgetText.setVisibility(savedPassword.equals("") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
