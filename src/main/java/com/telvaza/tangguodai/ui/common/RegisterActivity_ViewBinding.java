/*
 * Looks up the views of the registration screen in a given root view, stores them in the fields of
 * the given RegisterActivity and sends clicks on six of them to that activity's onClick. The
 * constructor does all the binding at once. unbind later clears those fields and detaches the
 * listeners. It keeps its own reference to each clickable view, so it can still remove the
 * listeners after the activity's fields have been set to null. unbind may run only once for each
 * binding; a second call throws.
 */
package com.telvaza.tangguodai.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.view.CountdownButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null so a repeated unbind can be
   * detected.
   */
  private RegisterActivity target;

  /**
   * This and the next five fields hold the clickable views apart from the activity, so unbind can
   * detach their listeners without reading the activity fields it has already cleared.
   */
  private View registerIvBackView;

  private View registerGetCodeView;

  private View registerIvXieyiView;

  private View registerTvXieyiView;

  private View registerBtZheceView;

  private View registerGettuwencodeView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // and method in that error, so a layout change that drops this id fails at binding time rather
    // than with a later null pointer.
    view = Utils.findRequiredView(source, R.id.register_iv_back, "field 'registerIvBack' and method 'onClick'");
    // castView fails in the same way if the view found for this id is not an ImageView.
    target.registerIvBack = Utils.castView(view, R.id.register_iv_back, "field 'registerIvBack'", ImageView.class);
    registerIvBackView = view;
    // All six listeners call the same onClick, so the activity must tell the sources apart by view
    // id; the debouncing base drops quick repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only as fields get no listener and so need no separate reference for unbind.
    target.registerTvToptitle = Utils.findRequiredViewAsType(source, R.id.register_tv_toptitle, "field 'registerTvToptitle'", TextView.class);
    target.registerEtPhone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'registerEtPhone'", EditText.class);
    target.registerEtCode = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'registerEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getCode, "field 'registerGetCode' and method 'onClick'");
    // The activity field's type is CountdownButton, so the layout must use that class for this id
    // or the cast fails.
    target.registerGetCode = Utils.castView(view, R.id.register_getCode, "field 'registerGetCode'", CountdownButton.class);
    registerGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.registerEtPassword = Utils.findRequiredViewAsType(source, R.id.register_et_password, "field 'registerEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_iv_xieyi, "field 'registerIvXieyi' and method 'onClick'");
    target.registerIvXieyi = Utils.castView(view, R.id.register_iv_xieyi, "field 'registerIvXieyi'", ImageView.class);
    registerIvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_xieyi, "field 'registerTvXieyi' and method 'onClick'");
    target.registerTvXieyi = Utils.castView(view, R.id.register_tv_xieyi, "field 'registerTvXieyi'", TextView.class);
    registerTvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_bt_zhece, "field 'registerBtZhece' and method 'onClick'");
    target.registerBtZhece = Utils.castView(view, R.id.register_bt_zhece, "field 'registerBtZhece'", Button.class);
    registerBtZheceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.registerLayoutXieyi = Utils.findRequiredViewAsType(source, R.id.register_layout_xieyi, "field 'registerLayoutXieyi'", LinearLayout.class);
    target.registerBaselayout = Utils.findRequiredViewAsType(source, R.id.register_baselayout, "field 'registerBaselayout'", LinearLayout.class);
    target.registerEtTuwenCode = Utils.findRequiredViewAsType(source, R.id.register_et_tuwen_code, "field 'registerEtTuwenCode'", EditText.class);
    // The tap target next to the extra code field joins the other five in the shared onClick.
    view = Utils.findRequiredView(source, R.id.register_gettuwencode, "field 'registerGettuwencode' and method 'onClick'");
    target.registerGettuwencode = Utils.castView(view, R.id.register_gettuwencode, "field 'registerGettuwencode'", ImageView.class);
    registerGettuwencodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked unbound even if a later
    // step throws.
    this.target = null;

    // These assignments reach into the activity's fields directly, so those fields must stay
    // visible to this class.
    target.registerIvBack = null;
    target.registerTvToptitle = null;
    target.registerEtPhone = null;
    target.registerEtCode = null;
    target.registerGetCode = null;
    target.registerEtPassword = null;
    target.registerIvXieyi = null;
    target.registerTvXieyi = null;
    target.registerBtZhece = null;
    target.registerLayoutXieyi = null;
    target.registerBaselayout = null;
    target.registerEtTuwenCode = null;
    target.registerGettuwencode = null;

    // Removing each listener drops the anonymous class that holds the activity, so views that
    // outlive the screen do not keep it in memory.
    registerIvBackView.setOnClickListener(null);
    registerIvBackView = null;
    registerGetCodeView.setOnClickListener(null);
    registerGetCodeView = null;
    registerIvXieyiView.setOnClickListener(null);
    registerIvXieyiView = null;
    registerTvXieyiView.setOnClickListener(null);
    registerTvXieyiView = null;
    registerBtZheceView.setOnClickListener(null);
    registerBtZheceView = null;
    registerGettuwencodeView.setOnClickListener(null);
    registerGettuwencodeView = null;
  }
}
