package app.ads;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;

import java.util.ArrayList;

/**
 * =====================================================================================
 * STRING LIST TOKEN
 * =====================================================================================
 * A helper token class that captures the generic type ArrayList<String>
 * for deserializing stored string lists.
 */
public class StringListToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
    /**
     * This subclass fixes the type argument as ArrayList<String>, and the constructor does nothing
     * else.
     */
    public StringListToken(New_iLauncher_MainActivity activity) {

    }
}
