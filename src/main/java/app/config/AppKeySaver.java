/*
 * Wraps a Context and writes one string through PrefsHelper.putString under the fixed key
 * "AppKey", so each save targets the same entry.
 */
package app.config;

import android.content.Context;

import prefs.PrefsHelper;

/**
 * Keeps the app key that the config request returns, as "AppKey" in the user preferences, where
 * every screen that sends a request reads it.
 */
public final class AppKeySaver {

    public final Context context;

    public AppKeySaver(Context context) {
        this.context = context;
    }

    public void save(String appKey) {
        PrefsHelper.putString(context, "AppKey", appKey);
    }
}
