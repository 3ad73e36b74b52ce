/*
 * Pager adapter that serves two tabs as fragments through an attach and detach cycle. startUpdate
 * checks the container id, instantiateItem and destroyItem queue work on one shared transaction
 * that is opened when first needed, and finishUpdate commits that transaction at once and clears
 * it. Fragments are tagged by container id and position, so a page that was only detached is found
 * again and reattached instead of recreated. No adapter state is saved or restored.
 */
package app.ads;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import rennetec.iphonelauncher.ilauncher.phonelauncher.HideList;
import rennetec.iphonelauncher.ilauncher.phonelauncher.UnHide_Apps_Activity;

public class TabFragmentPagerAdapter extends PagerAdapter {
    /**
     * The page count is fixed at construction. Only positions 0 and 1 map to fragments, so the
     * count is expected to be 2 or less.
     */
    public int count;
    /**
     * Shared by every call between startUpdate and finishUpdate; null means no transaction is
     * open.
     */
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimaryItem = null;
    public final FragmentManager fragmentManager;

    /**
     * Returning null means the adapter adds nothing to the pager's saved state.
     */
    public Parcelable saveState() {
        return null;
    }

    public TabFragmentPagerAdapter(Context context, FragmentManager fm, int count) {
        this.fragmentManager = fm;
        this.count = count;
    }

    public void startUpdate(ViewGroup container) {
        // Fragment tags include the container id, so the pager needs one.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment;
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        // The position also serves as the item id, so each position keeps a stable tag.
        long itemId = position;
        String name = makeFragmentName(container.getId(), itemId);
        fragment = this.fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            this.currentTransaction.attach(fragment);
        } else {
            switch (position) {
                case 0:
                    fragment = new UnHide_Apps_Activity();
                    break;
                case 1:
                    fragment = new HideList();
                    break;
                default:
                    fragment = null;
                    break;
            }
            // With container id 7 and position 1, the tag is "android:switcher:7:1", the same name
            // the lookup above builds, so later calls find this fragment.
            this.currentTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), position));
        }
        // Any fragment other than the current primary gets false passed to setMenuVisibility and setUserVisibleHint. setPrimaryItem
        // passes true (setMenuVisibility and setUserVisibleHint).
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        // Detaching removes the fragment's view but keeps the fragment in the manager under its
        // tag, which lets instantiateItem find and reattach it.
        this.currentTransaction.detach((Fragment) object);
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment currentPrimaryItem = this.currentPrimaryItem;
        // Flags change only when the page changes: the old primary has its menu and visibility
        // hint turned off, then the new fragment has both turned on and is remembered.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    public void finishUpdate(ViewGroup container) {
        FragmentTransaction currentTransaction = this.currentTransaction;
        if (currentTransaction != null) {
            // runs the pending transaction immediately
            currentTransaction.commitNowAllowingStateLoss();
            // Cleared after running it, so the next update starts a fresh transaction.
            this.currentTransaction = null;
        }
    }

    public int getCount() {
        return this.count;
    }

    public boolean isViewFromObject(View view, Object object) {
        // A page view belongs to a fragment when it is the same object that getView() returns.
        return ((Fragment) object).getView() == view;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }
}
