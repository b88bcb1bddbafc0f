/*
 * Binds the splash layout's root RelativeLayout into SplashActivity, throwing if the id is missing
 * or has another type. It clears that field on unbind, which may run only once.
 */
package com.telvaza.tangguodai.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaza.tangguodai.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashBaselayout = Utils.findRequiredViewAsType(source, R.id.splash_baselayout, "field 'splashBaselayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashBaselayout = null;
  }
}
