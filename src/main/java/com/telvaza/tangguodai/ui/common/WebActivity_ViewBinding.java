/*
 * Binds the WebView, the root layout, the toolbar back icon and the title text into WebActivity,
 * and sends back-icon clicks to its onClick. unbind clears these fields, removes the listener and
 * may run only once.
 */
package com.telvaza.tangguodai.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaza.tangguodai.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View toolbarIvBackView;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webWeb = Utils.findRequiredViewAsType(source, R.id.web_web, "field 'webWeb'", WebView.class);
    target.webBaselayout = Utils.findRequiredViewAsType(source, R.id.web_baselayout, "field 'webBaselayout'", LinearLayout.class);
    // A missing id or a wrong view type throws here, naming both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onClick'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
    // The debouncing listener drops quick repeat taps, so a double tap on back calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTvName = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_name, "field 'toolbarTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webWeb = null;
    target.webBaselayout = null;
    target.toolbarIvBack = null;
    target.toolbarTvName = null;

    // The kept view reference lets the listener, which holds the activity, be removed after the
    // activity fields are set to null.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
