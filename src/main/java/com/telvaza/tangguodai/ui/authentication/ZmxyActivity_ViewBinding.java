/*
 * Connects ZmxyActivity's view fields to views found by id in a source view, and routes back-icon
 * clicks to the activity's onClick through a debouncing listener. The constructor fills the
 * fields. unbind clears them and the listener, and works once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.telvaza.tangguodai.ui.authentication;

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

public class ZmxyActivity_ViewBinding implements Unbinder {
  private ZmxyActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's fields are nulled.
   */
  private View toolbarIvBackView;

  @UiThread
  public ZmxyActivity_ViewBinding(final ZmxyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is of another
    // class.
    target.protocolWeb = Utils.findRequiredViewAsType(source, R.id.protocol_web, "field 'protocolWeb'", WebView.class);
    target.protocolBaselayout = Utils.findRequiredViewAsType(source, R.id.protocol_baselayout, "field 'protocolBaselayout'", LinearLayout.class);
    // One lookup serves both the field and the click source, so both hold the same view instance.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onClick'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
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
    ZmxyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.protocolWeb = null;
    target.protocolBaselayout = null;
    target.toolbarIvBack = null;
    target.toolbarTvName = null;

    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
