/*
 * Gson TypeToken subclass that captures ArrayList<String>; the HideList passed to the constructor
 * is ignored.
 */
package app.ads;

import com.google.gson.reflect.TypeToken;

import rennetec.iphonelauncher.ilauncher.phonelauncher.HideList;

import java.util.ArrayList;

public class HideListTypeToken extends TypeToken<ArrayList<String>> {

    public HideListTypeToken(HideList hideList) {
    }
}
