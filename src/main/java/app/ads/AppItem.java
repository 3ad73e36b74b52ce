/*
 * Holds one launcher entry: its icon, label, package name and the position used when sorting.
 * Callers read these public fields directly.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class AppItem extends ArrayList<AppItem> {

    public Drawable icon;
    public String name;
    public String packageName;
    public int sortIndex;

    public String getPackageName() {
        return packageName;
    }
}
