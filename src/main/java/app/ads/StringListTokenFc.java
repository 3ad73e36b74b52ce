package app.ads;

import java.util.ArrayList;

/**
 * =====================================================================================
 * STRING LIST TOKEN FC (AppLockAdapter Context)
 * =====================================================================================
 * A helper token class that captures the generic type ArrayList<String>
 * for deserializing stored string lists.
 */
public class StringListTokenFc extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
    /**
     * This subclass fixes the type argument as ArrayList<String>; the constructor is empty.
     */
    public StringListTokenFc(AppLockAdapter adapter) {
    }
}
