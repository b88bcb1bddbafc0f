/*
 * Binds QuestionActivity's annotated view fields to the inflated layout and makes the toolbar back
 * icon call its onClick. The constructor fails when a required view is missing or has the wrong
 * type. unbind clears the fields and the listener once and throws if it is called again.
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

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * Kept so unbind can still reach the back icon to remove its listener after the fields are
   * cleared.
   */
  private View viewToolbarIvBack;

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.yiwenWeb = Utils.findRequiredViewAsType(source, R.id.yiwen_web, "field 'yiwenWeb'", WebView.class);
    target.yiwenBaselayout = Utils.findRequiredViewAsType(source, R.id.yiwen_baselayout, "field 'yiwenBaselayout'", LinearLayout.class);
    // Found once as a plain View, which then serves as both the cast field and the click source.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onClick'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    // The debouncing listener drops a click that comes before the one before it has been handled,
    // so a fast double tap reaches onClick once.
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
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind hit the check above and throw.
    this.target = null;

    target.yiwenWeb = null;
    target.yiwenBaselayout = null;
    target.toolbarIvBack = null;
    target.toolbarTvName = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
