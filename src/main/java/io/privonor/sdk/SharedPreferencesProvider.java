package io.privonor.sdk;

import android.content.Context;
import android.preference.PreferenceManager;

public final class SharedPreferencesProvider {

    /**
     * Returns the boolean stored under the key in the app's default shared preferences, or
     * defValue when none is stored.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

}
