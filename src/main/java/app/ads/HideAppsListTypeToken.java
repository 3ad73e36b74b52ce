package app.ads;

import java.util.ArrayList;

/**
 * =====================================================================================
 * HIDE APPS LIST TYPE TOKEN (HideAppsAdapter)
 * =====================================================================================
 * A helper token class that captures the generic type ArrayList<String>
 * for deserializing stored string lists.
 */
public class HideAppsListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
    /**
     * This subclass fixes the type argument as ArrayList<String>; the constructor is empty.
     */
    public HideAppsListTypeToken(HideAppsAdapter adapter) {
    }
}
