/*
 * Connects BankCardAddActivity's annotated fields to views found under source and sends clicks on
 * seven of them to its onClick through debouncing listeners. The constructor fills all fourteen
 * fields and keeps a separate reference to each clickable view. unbind nulls the target's fields
 * and then uses those kept references to detach the listeners. unbind can run only once, because
 * it clears target first and throws on a second call.
 */
package com.telvaza.tangguodai.ui.my.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.view.CountdownButton;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared.
   */
  private BankCardAddActivity target;

  /**
   * Kept apart from the target's fields so unbind can remove listeners after it has already nulled
   * those fields.
   */
  private View leixingView;
  private View khdView;
  private View getCodeView;
  private View xieyiIconView;
  private View xieyiTextView;
  private View submitView;
  private View backView;

  @UiThread
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    target.yhkaddTvXuanzeLeixing = Utils.findRequiredViewAsType(source, R.id.yhkadd_tv_xuanze_leixing, "field 'yhkaddTvXuanzeLeixing'", TextView.class);
    // A clickable view is looked up once, cast to the field's type, stored for unbind, and given
    // its listener. Each of the seven follows this order.
    view = Utils.findRequiredView(source, R.id.yhkadd_layout_leixing, "field 'yhkaddLayoutLeixing' and method 'onClick'");
    target.yhkaddLayoutLeixing = Utils.castView(view, R.id.yhkadd_layout_leixing, "field 'yhkaddLayoutLeixing'", RelativeLayout.class);
    leixingView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding. All seven
    // listeners call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no separate
    // reference.
    target.yhkaddEtKahao = Utils.findRequiredViewAsType(source, R.id.yhkadd_et_kahao, "field 'yhkaddEtKahao'", EditText.class);
    target.yhkaddTvXuanzeKhd = Utils.findRequiredViewAsType(source, R.id.yhkadd_tv_xuanze_khd, "field 'yhkaddTvXuanzeKhd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yhkadd_layout_khd, "field 'yhkaddLayoutKhd' and method 'onClick'");
    target.yhkaddLayoutKhd = Utils.castView(view, R.id.yhkadd_layout_khd, "field 'yhkaddLayoutKhd'", RelativeLayout.class);
    khdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yhkaddEtPhone = Utils.findRequiredViewAsType(source, R.id.yhkadd_et_phone, "field 'yhkaddEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yhkadd_getCode, "field 'yhkaddGetCode' and method 'onClick'");
    target.yhkaddGetCode = Utils.castView(view, R.id.yhkadd_getCode, "field 'yhkaddGetCode'", CountdownButton.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yhkaddEtCode = Utils.findRequiredViewAsType(source, R.id.yhkadd_et_code, "field 'yhkaddEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yhkadd_iv_xieyi, "field 'yhkaddIvXieyi' and method 'onClick'");
    target.yhkaddIvXieyi = Utils.castView(view, R.id.yhkadd_iv_xieyi, "field 'yhkaddIvXieyi'", ImageView.class);
    xieyiIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhkadd_tv_xieyi, "field 'yhkaddTvXieyi' and method 'onClick'");
    target.yhkaddTvXieyi = Utils.castView(view, R.id.yhkadd_tv_xieyi, "field 'yhkaddTvXieyi'", TextView.class);
    xieyiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhkadd_bt_tijiao, "field 'yhkaddBtTijiao' and method 'onClick'");
    target.yhkaddBtTijiao = Utils.castView(view, R.id.yhkadd_bt_tijiao, "field 'yhkaddBtTijiao'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yhkaddBaselayout = Utils.findRequiredViewAsType(source, R.id.yhkadd_baselayout, "field 'yhkaddBaselayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onClick'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbarTvName = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_name, "field 'toolbarTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAddActivity target = this.target;
    // A second unbind ends here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still touches these views would find them null.
    target.yhkaddTvXuanzeLeixing = null;
    target.yhkaddLayoutLeixing = null;
    target.yhkaddEtKahao = null;
    target.yhkaddTvXuanzeKhd = null;
    target.yhkaddLayoutKhd = null;
    target.yhkaddEtPhone = null;
    target.yhkaddGetCode = null;
    target.yhkaddEtCode = null;
    target.yhkaddIvXieyi = null;
    target.yhkaddTvXieyi = null;
    target.yhkaddBtTijiao = null;
    target.yhkaddBaselayout = null;
    target.toolbarIvBack = null;
    target.toolbarTvName = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the activity through its click handler.
    leixingView.setOnClickListener(null);
    leixingView = null;
    khdView.setOnClickListener(null);
    khdView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    xieyiIconView.setOnClickListener(null);
    xieyiIconView = null;
    xieyiTextView.setOnClickListener(null);
    xieyiTextView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
