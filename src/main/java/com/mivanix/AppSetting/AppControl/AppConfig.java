/*
 * Reads settings from JSON strings built into the class. getValue looks up a boolean under a named
 * folder object, and getLangs returns the languages array. Both parse the string again on every
 * call, and on any JSON error they print the stack trace and fall back to the caller's default or
 * an empty array.
 */
package com.mivanix.AppSetting.AppControl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
    private static final String APP_CONFIG = "";
    /**
     * Holds a single language entry, flagged as right-to-left and as the default.
     */
    private static final String LANG_CONFIG = "{\"languages\":[{\"lang\":\"FA\",\"title\":\"EN\",\"rtl\":true,\"calendar\":\"GREGORIAN\",\"is_default\":true}]}";


    public static Boolean getValue(String folder, String key, Boolean defVal) {

        Boolean result = defVal;
        try {
            JSONObject obj = new JSONObject(APP_CONFIG);
            JSONObject internObj = obj.getJSONObject(folder);
            result = internObj.getBoolean(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static JSONArray getLangs() {
        JSONArray result = new JSONArray();
        try {


            JSONObject obj = new JSONObject(LANG_CONFIG);
            result = obj.getJSONArray("languages");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
