/*
 * Gson TypeToken that captures ArrayList<String>; the adapter passed to the constructor is
 * ignored.
 */
package app.ads;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken extends TypeToken<ArrayList<String>> {

    public StringListTypeToken(HiddenAppsAdapter hiddenAppsAdapter) {
    }
}
