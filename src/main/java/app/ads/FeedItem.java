/*
 * A mutable record for one feed entry, filled through setters.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class FeedItem extends ArrayList<FeedItem> {


    /**
     * Public fields, so the setters below are optional; readers access the fields directly.
     */
    public Drawable icon;
    public String name, label, packageName, category;
    /**
     * Defaults to 0 until setSortIndex is called, so unsorted items tie at the front.
     */
    public int sortIndex;

    public FeedItem() {

    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public void setCategory(String category) {
        this.category = category;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }


}
