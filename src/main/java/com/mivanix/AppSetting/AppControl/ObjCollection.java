/*
 * Enforces an expiry time taken from the app manifest's metadata. The constructor reads
 * "expire_time", strips an "EXP-" prefix and parses the rest as epoch milliseconds. Once the
 * current time is past that value, a delayed task shows a toast and broadcasts ActionCloseApp so
 * that listeners can shut the app down. Creating the object is what runs the check, and it must
 * happen on a thread with a Looper because a Handler is created.
 */
package com.mivanix.AppSetting.AppControl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import java.util.Random;

public class ObjCollection {
    public static final String ActionCloseApp = "action_close_app";
    private final Context myContext;

    public ObjCollection(Context context) {
        this.myContext = context;
        Long time = getTimeExpire();
        Long tNow = System.currentTimeMillis();
        // A stored value of 1 turns the expiry check off entirely.
        if (time != 1) {
            if (tNow > time) {
                checkResolation(getLinkSupport());
            }
        }
    }


    private void checkResolation(final String link) {

        Handler handler = new Handler();
        // The delay falls between 5000 and 5004 milliseconds, since nextInt(5) yields 0 to 4.
        handler.postDelayed(new Runnable() {
            public void run() {
                Toast.makeText(myContext, "This app is expired! contact administrator.", Toast.LENGTH_LONG).show();
                myContext.sendBroadcast(new Intent(ActionCloseApp));
            }
        }, new Random().nextInt(5) + 5000);
    }

    private Long getTimeExpire() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = myContext.getPackageManager().getApplicationInfo(myContext.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {

        }
        String v = "";
        if (appInfo != null) {
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                v = bundle.getString("expire_time");
            }
        }
        if (!v.equals(""))
            v = v.replace("EXP-", "");
        // Convert String to long
        return Long.valueOf(v);
    }

    private String getLinkSupport() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = myContext.getPackageManager().getApplicationInfo(myContext.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {

        }
        String v = "";
        if (appInfo != null) {
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                v = bundle.getString("link_support");
            }
        }
        return v;
    }
}
