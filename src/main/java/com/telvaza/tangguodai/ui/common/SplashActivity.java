/*
 * Shows the launch screen, starts services and then moves on to MainActivity after a fixed delay.
 * initData registers the push intent and push services unless CommonUtils reports MIUI, then
 * initializes the FMAgent SDK for production, and finally schedules the move to MainActivity. The
 * posted task starts MainActivity and finishes this screen. onDestroy cancels that task if it has
 * not run yet. The screen also reports pause and resume to MobclickAgent, and it shows a
 * missing-permission dialog when request code 100, 101 or 102 comes back denied.
 */
package com.telvaza.tangguodai.ui.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.exception.FMException;

import com.igexin.sdk.PushManager;
import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.XianJinDaiApp;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;
import com.telvaza.tangguodai.services.DemoIntentService;
import com.telvaza.tangguodai.services.DemoPushService;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.telvaza.tangguodai.view.FullScreenVideoView;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends RxAppCompatBaseActivity {


    @BindView(R.id.splash_baselayout)
    RelativeLayout splashBaselayout;
    private FullScreenVideoView videoView;

    /**
     * Wait before leaving the splash screen, in milliseconds; 1000 gives one second.
     */
    private long delayMillis = 1000;
    /**
     * One handler per activity, so onDestroy can cancel just this screen's pending work.
     */
    private final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        videoView = findViewById(R.id.splash_vv);
        if (!CommonUtils.isMIUI()) {//如果不是小米手机，走个推
            PushManager.getInstance().registerPushIntentService(XianJinDaiApp.getInstance().getApplicationContext(), DemoIntentService.class);
            PushManager.getInstance().initialize(XianJinDaiApp.getInstance().getApplicationContext(), DemoPushService.class);
        }
        // If FMAgent.init fails, the stack trace is printed and startup goes on, so a failure
        // there never blocks navigation.
        try {
            FMAgent.init(this, FMAgent.ENV_PRODUCTION);
        } catch (FMException e) {
            e.printStackTrace();
        }
        // Scheduling comes last, after the SDK setup calls have returned, so the delay is counted
        // from the end of setup.
        delayToMain();
    }

    /**
     * The Handler binds to the main looper because the activity is made on the UI thread; onDestroy
     * removes the task when the user leaves first. finish() follows startActivity so Back from
     * MainActivity does not return here.
     */
    private void delayToMain() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToMain();
                SplashActivity.this.finish();
            }
        }, delayMillis);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapper serves the audio service from the application context, so the AudioManager
        // it hands out refers to the application rather than this activity; every other service is
        // looked up normally.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    private void navigateToMain() {
        Intent intent = new Intent();
        // The application context only supplies the package for the class name; startActivity is
        // called on the activity, so no new-task flag is needed.
        intent.setClass(XianJinDaiApp.getInstance().getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The three request codes are handled the same way, and any other code is ignored. An
        // empty result array, such as a cancelled request, counts as denied, and only the first
        // permission's result is checked.
        switch (requestCode) {
            case 100:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    CommonUtils.showMissingPermissionDialog(this);
                break;
            case 101:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    CommonUtils.showMissingPermissionDialog(this);
                break;
            case 102:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    CommonUtils.showMissingPermissionDialog(this);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause here pairs with the resume call in onResume, so the analytics session closes
        // each time the screen leaves the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed navigation task.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        System.gc();
    }


}
