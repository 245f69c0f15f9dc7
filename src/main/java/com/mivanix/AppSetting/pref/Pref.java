/*
 * Reads and writes string values in the app's default SharedPreferences; every call fetches that
 * store from the context, a missing key yields defVal, and SetValue saves with apply(), which
 * writes asynchronously.
 */
package com.mivanix.AppSetting.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Pref {
    private final Context myContext;

    public Pref(Context context) {
        this.myContext = context;
    }

    private SharedPreferences getPref() {
        return PreferenceManager.getDefaultSharedPreferences(myContext);
    }

    public String GetValue(String key, String defVal) {
        return getPref().getString(key, defVal);
    }

    public void SetValue(String key, String value) {
        getPref().edit().putString(key, value).apply();
    }
}
