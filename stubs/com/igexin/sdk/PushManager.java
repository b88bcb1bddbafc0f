// Stand-in for Getui's push SDK, which is not served: it records what it is given and reaches
// nothing remote.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    public Class<?> intentService;
    public Class<?> pushService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<?> service) {
        intentService = service;
        Log.i(TAG, "registerPushIntentService " + service.getName());
    }

    public void initialize(Context context, Class<?> service) {
        pushService = service;
        Log.i(TAG, "initialize " + service.getName());
    }
}
