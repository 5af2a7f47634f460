package com.pelrira.android.data;

import android.preference.PreferenceManager;

public class SettingsManager {

    public static boolean eventsPersistent() {
        return PreferenceManager.getDefaultSharedPreferences(Application.getInstance())
                .getBoolean("events_persistent", false);
    }
}
