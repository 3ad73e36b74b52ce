/*
 * Pager adapter for two fixed pages that already exist inside the pager container. It hands those
 * views back by id and never creates or removes views.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class HomePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page view itself as the key
        // object.
        return view == object;
    }

    // The pages already sit inside the container; each position maps to one of them.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int id = 1;
        switch (position) {
            case 0:
                id = R.id.WidgetsPart;
                break;
            case 1:
                id = R.id.iphoneContent;
                break;
        }
        // For an id that is not present, findViewById returns null, which the pager would then use
        // as the page key.
        return container.findViewById(id);
    }

    /**
     * Left empty so the preexisting pages stay attached when the pager scrolls away from them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
