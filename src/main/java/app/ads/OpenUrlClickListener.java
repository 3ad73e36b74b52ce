/*
 * Opens the address in PrivacyPolicyLinks.privacyPolicyUrl with a view intent, so whatever app
 * handles that link shows the privacy policy.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_First_Activity;

public class OpenUrlClickListener implements View.OnClickListener {

    public final New_iLauncher_First_Activity activity;

    public OpenUrlClickListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(PrivacyPolicyLinks.privacyPolicyUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
