/*
 * Gson type token for an ArrayList of strings, used to parse the locked-package list.
 */
package app.ads;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class LockedAppsTypeToken extends TypeToken<ArrayList<String>> {
    public LockedAppsTypeToken(AppLockListAdapter appLockAdapter2) {

    }
}
