/*
 * Applies the startup language: it scans the configured language list for the entry flagged
 * is_default and switches both the JVM default locale and this context's resource configuration to
 * it.
 */
package com.mivanix.FeaturesZone.Language.Helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.mivanix.AppSetting.AppControl.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

public class LangSetting {
    private final Context myContext;

    public LangSetting(Context context) {
        this.myContext = context;
    }

    /**
     * Makes the language marked "is_default" in AppConfig.getLangs() the app's language.
     */
    public void prepareOnAppLunch() {
        JSONArray langs = AppConfig.getLangs();
        // Only the first flagged entry counts; with no flagged entry, or an empty list, the locale
        // stays unchanged.
        for (int i = 0; i < langs.length(); i++) {
            JSONObject lang = langs.optJSONObject(i);
            if (lang != null && lang.optBoolean("is_default")) {
                // Config codes may be upper case, so "FA" becomes locale "fa".
                setLocale(new Locale(lang.optString("lang").toLowerCase(Locale.ROOT)));
                return;
            }
        }
    }

    private void setLocale(Locale locale) {
        Locale.setDefault(locale);
        Resources res = myContext.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        // setLocale also sets the layout direction: RTL for "fa".
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
