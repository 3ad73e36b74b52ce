package app.ads;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import rennetec.iphonelauncher.ilauncher.phonelauncher.HideList;
import rennetec.iphonelauncher.ilauncher.phonelauncher.UnHide_Apps_Activity;

/**
 * Pager with two fixed fragment pages: position 0 is UnHide_Apps_Activity and position 1 is
 * HideList. count must not exceed 2, because other positions leave fragment null.
 */
public class TabFragmentPagerAdapter extends PagerAdapter {
    public int count;
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimaryItem = null;
    public final FragmentManager fragmentManager;

    /**
     * No state is saved, and restoreState is empty too.
     */
    public Parcelable saveState() {
        return null;
    }

    public TabFragmentPagerAdapter(Context context, FragmentManager fm, int count) {
        this.fragmentManager = fm;
        this.count = count;
    }

    public void startUpdate(ViewGroup container) {
        // Fragment tags include the container id, so the pager needs one. -1 is View.NO_ID.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment;
        // One pending transaction is shared by instantiateItem and destroyItem until finishUpdate
        // clears it.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }
        long itemId = (long) position;
        // The tag is "android:switcher:<viewId>:<position>"; for example, id 5 and position 1 give
        // "android:switcher:5:1". A fragment already holding that tag is reused instead of
        // created.
        String name = makeFragmentName(container.getId(), itemId);
        fragment = this.fragmentManager.a(name);
        if (fragment != null) {
            this.currentTransaction.a(fragment);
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
            ((BackStackRecord) this.currentTransaction).a(container.getId(), fragment, makeFragmentName(container.getId(), (long) position), 1);
        }
        // Any fragment other than the current primary gets false passed to g and h. setPrimaryItem
        // passes true.
        if (fragment != this.currentPrimaryItem) {
            fragment.g(false);
            fragment.h(false);
        }
        return fragment;
    }

    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }
        this.currentTransaction.b((Fragment) object);
    }

    /**
     * Acts only when the primary changes: the old primary gets false and the new one gets true.
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment currentPrimaryItem = this.currentPrimaryItem;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.g(false);
                this.currentPrimaryItem.h(false);
            }
            fragment.g(true);
            fragment.h(true);
            this.currentPrimaryItem = fragment;
        }
    }

    public void finishUpdate(ViewGroup container) {
        FragmentTransaction currentTransaction = this.currentTransaction;
        if (currentTransaction != null) {
            // runs the pending transaction immediately, skipping it when the host is gone
            BackStackRecord record = (BackStackRecord) currentTransaction;
            if (record.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            FragmentManagerImpl manager = record.a;
            if (manager.q != null && !manager.x) {
                manager.c(true);
                if (record.a(manager.A, manager.B)) {
                    manager.f = true;
                    try {
                        manager.c(manager.A, manager.B);
                    } finally {
                        manager.g();
                    }
                }
                manager.o();
                manager.e();
            }
            // Cleared even when the host check skips running it, so the next update starts a fresh
            // transaction.
            this.currentTransaction = null;
        }
    }

    public int getCount() {
        return this.count;
    }

    public boolean isViewFromObject(View view, Object object) {
        // A page view belongs to a fragment when it is the same object that z() returns.
        return ((Fragment) object).z() == view;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }
}
