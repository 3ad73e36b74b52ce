/*
 * When the keyboard's search action fires, hides the soft keyboard, URL-encodes the activity's
 * search field text and opens a web search for it through a VIEW intent. It then returns true to
 * mark the action as handled.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchEditorListener implements TextView.OnEditorActionListener {
    public final New_iLauncher_MainActivity activity;

    public SearchEditorListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any action but search returns false, leaving default handling in place.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(v.getWindowToken(), 0);
        String query = null;
        try {
            // Encoding turns spaces into + and reserved characters into %XX, so "a b&c" becomes
            // "a+b%26c". Every Java platform must support UTF-8, so the catch is not expected to
            // run.
            query = URLEncoder.encode(this.activity.searchField.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/search?#q=" + query)));
        return true;
    }
}
