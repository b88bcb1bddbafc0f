/*
 * Binds ProtocolActivity's annotated view fields to the views of the inflated layout and sends
 * clicks on the toolbar back icon to its onClick. The constructor fills the fields and fails when
 * a required view is missing or has the wrong type. unbind undoes all of this, and calling it a
 * second time throws.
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

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity reference has been cleared.
   */
  private View viewToolbarIvBack;

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.protocolWeb = Utils.findRequiredViewAsType(source, R.id.protocol_web, "field 'protocolWeb'", WebView.class);
    target.protocolBaselayout = Utils.findRequiredViewAsType(source, R.id.protocol_baselayout, "field 'protocolBaselayout'", LinearLayout.class);
    // Looked up once as a plain View so one reference serves both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onClick'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    // The debouncing listener drops a click that comes before the one before it has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbarTvName = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_name, "field 'toolbarTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // running again.
    this.target = null;

    target.protocolWeb = null;
    target.protocolBaselayout = null;
    target.toolbarIvBack = null;
    target.toolbarTvName = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
