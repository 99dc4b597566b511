/*
 * Wraps one private preferences file under a fixed name. putString saves a value with apply, and
 * getString reads it back, returning null for a key never stored. Every other getter calls
 * getString unchanged, so all of them read the same file and give the same answer.
 */
package prefs;

import android.content.Context;

/**
 * Reads and writes the user's strings in the "UserPref" preferences.
 */
public final class PrefsHelper {

    public static final String PREFS = "UserPref";

    private PrefsHelper() {
    }

    /**
     * Looks the file up on each call; a value saved by putString is readable at once, because
     * apply updates the in-memory copy before the disk write.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * A null value removes the key, so a later getString returns null again; the splash test uses
     * this to clear the saved key.
     */
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static String getPref(Context context, String key) {
        return getString(context, key);
    }

    public static String getPrefValue(Context context, String key) {
        return getString(context, key);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key);
    }

    public static String getSavedString(Context context, String key) {
        return getString(context, key);
    }

    public static String getStoredPref(Context context, String key) {
        return getString(context, key);
    }
}
