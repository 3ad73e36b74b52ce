/*
 * An empty page type whose only method is a no-op setter.
 */
package app.ads;

import java.util.ArrayList;

public class AppPage extends ArrayList<AppPage> {

    // Intentionally a no-op.
    public void setSortIndex(int sortIndex) {

    }



}
