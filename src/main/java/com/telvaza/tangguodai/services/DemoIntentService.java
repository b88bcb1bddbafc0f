package com.telvaza.tangguodai.services;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;

/**
 * Receives what the push SDK hands the app.
 */
public class DemoIntentService extends GTIntentService {
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.i("DemoIntentService", "clientid=" + clientid);
    }
}
