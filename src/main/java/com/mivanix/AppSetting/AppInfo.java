/*
 * Supplies device and app identity values; the install id is a random UUID created on the first
 * request and saved in preferences under "INSTALL-ID", so later calls return that same value.
 */
package com.mivanix.AppSetting;

import android.content.Context;
import android.os.Build;

import com.mivanix.AppSetting.pref.Pref;

import java.util.UUID;

public class AppInfo {
    Context myContext;

    public AppInfo(Context context) {
        this.myContext = context;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getInstallId() {
        String result = new Pref(myContext).GetValue("INSTALL-ID", "");
        if (result.equals("")) {
            result = UUID.randomUUID().toString();
            new Pref(myContext).SetValue("INSTALL-ID", result);
        }
        return result;
    }

    public String getAppVersion() {
        return "6.2.0-3";
    }
}
