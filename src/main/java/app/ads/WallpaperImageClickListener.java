/*
 * Click listener set on each wallpaper page image; onClick reads the adapter's context into a
 * local and does nothing further.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public class WallpaperImageClickListener implements View.OnClickListener {
    public final WallpaperPagerAdapter adapter;

    public WallpaperImageClickListener(WallpaperPagerAdapter wallpaperPagerAdapter) {
        this.adapter = wallpaperPagerAdapter;
    }

    public void onClick(View view) {
        Context context = this.adapter.context;
    }
}
