/*
 * Stores the logged-in user as one JSON string under the key "login" in the private "tangguodai"
 * preferences file, and reads it back with Gson.
 */
package com.telvaza.tangguodai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telvaza.tangguodai.entity.common.LoginInfo;

/**
 * Keeps the logged-in user in the app's preferences.
 */
public class SharedPreferencesPaser {
    private static final String KEY_LOGIN = "login";
    private final SharedPreferences preferences;

    private SharedPreferencesPaser(Context context) {
        // Using the application context keeps no reference to the calling activity.
        preferences = context.getApplicationContext().getSharedPreferences("tangguodai", Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper, but all of them point at the same preferences file, so saved
     * data is shared.
     */
    public static SharedPreferencesPaser getInstance(Context context) {
        return new SharedPreferencesPaser(context);
    }

    public void saveLoginMessage(LoginInfo loginInfo) {
        // apply writes to disk in the background, yet a getLoginMessage later in this process
        // already sees the new value.
        preferences.edit().putString(KEY_LOGIN, new Gson().toJson(loginInfo)).apply();
    }

    /**
     * The saved user, or one with empty fields when nobody is saved.
     */
    public LoginInfo getLoginMessage() {
        String json = preferences.getString(KEY_LOGIN, null);
        return json == null ? new LoginInfo() : new Gson().fromJson(json, LoginInfo.class);
    }
}
