/*
 * Shows one page for each drawable id in imageIds. Each page inflates the wallpaper layout, sets
 * its image, adds itself to the container and returns the inflated view as the page key.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class WallpaperPagerAdapter extends PagerAdapter {
    public Context context;
    public int[] imageIds;
    public LayoutInflater inflater;

    public WallpaperPagerAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    public int getCount() {
        return this.imageIds.length;
    }

    public boolean isViewFromObject(View view, Object object) {
        // Because the key returned is the view itself, an identity comparison is enough to match a
        // view to its page.
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = this.inflater.inflate(R.layout.wallpepar_adapter, container, false);
        ((ImageView) itemView.findViewById(R.id.imageView)).setImageResource(this.imageIds[position]);
        container.addView(itemView);
        itemView.findViewById(R.id.imageView).setOnClickListener(new WallpaperImageClickListener(this));
        return itemView;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the wallpaper layout's root to be a RelativeLayout; otherwise removal
        // throws ClassCastException.
        container.removeView((RelativeLayout) object);
    }
}
