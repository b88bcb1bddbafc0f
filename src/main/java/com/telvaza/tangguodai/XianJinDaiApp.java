/*
 * Keeps the running Application in a static field so getInstance can reach it from anywhere; the
 * field is null until onCreate runs.
 */
package com.telvaza.tangguodai;

import android.app.Application;

public class XianJinDaiApp extends Application {
    private static XianJinDaiApp instance;

    public static XianJinDaiApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
