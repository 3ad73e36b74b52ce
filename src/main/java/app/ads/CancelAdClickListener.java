/*
 * Closes the ad dialog and saves the wallpaper pager's current page index in the private
 * "wallpaper" preferences file under the key "wallpaper". It then shows a success toast and leaves
 * the screen through onBackPressed.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import rennetec.iphonelauncher.ilauncher.phonelauncher.SetWallpepar_Activity;

public class CancelAdClickListener implements View.OnClickListener {
    public final SetWallpepar_Activity activity;

    public CancelAdClickListener(SetWallpepar_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.adDialog.dismiss();
        Log.e("---vvh---", "onClick viewPager.getCurrentItem() : " + this.activity.wallpaperPager.getCurrentItem());
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).edit();
        editor.putInt("wallpaper", this.activity.wallpaperPager.getCurrentItem());
        // apply writes to disk asynchronously, so onBackPressed below does not wait for the write.
        editor.apply();
        Toast.makeText(this.activity, "Set Wallpaper Successfully", Toast.LENGTH_LONG).show();
        this.activity.onBackPressed();
    }
}
