/*
 * Binds BorrowFragment2's view fields to views found by id in a source view. Clicks on ten views
 * are routed to the fragment's single onViewClicked(View) handler, which has to tell them apart by
 * id. Six of the clickable views are also stored in fragment fields. Four, the jinka and baijinka
 * image buttons, the refresh text and the date layout, are only click targets. unbind nulls every
 * bound field, detaches all ten listeners, and throws if called a second time.
 */
package com.telvaza.tangguodai.ui.borrow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.view.MSeekBar;

public class BorrowFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null afterwards marks the binding as
   * released.
   */
  private BorrowFragment2 target;

  /**
   * Click sources kept only so unbind can detach their listeners, including the four that have no
   * fragment field.
   */
  private View borrowBtWenhaoView;
  private View borrowBtSaomiaoView;
  private View borrowDianhuaLayoutView;
  private View borrowButtonTxView;
  private View borrowKuangBtLjsqView;
  private View borrowResetView;
  private View borrowImagebuttonJinkaView;
  private View borrowImagebuttonBaijinkaView;
  private View borrowTextviewRefreshView;
  private View borrowDateLinearLayoutView;

  /**
   * Runs on the UI thread after source has been inflated from a layout holding every id below. A
   * missing id or a view of the wrong class makes its lookup throw, so any layout change must be
   * matched here.
   */
  @UiThread
  public BorrowFragment2_ViewBinding(final BorrowFragment2 target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so the field, the saved reference and the listener all
    // refer to the same view.
    View view;
    view = Utils.findRequiredView(source, R.id.borrow_bt_wenhao, "field 'borrowBtWenhao' and method 'onViewClicked'");
    target.borrowBtWenhao = Utils.castView(view, R.id.borrow_bt_wenhao, "field 'borrowBtWenhao'", Button.class);
    borrowBtWenhaoView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread's next pass,
    // and that gate is shared by all such listeners. A quick double tap, even across two buttons,
    // therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_bt_saomiao, "field 'borrowBtSaomiao' and method 'onViewClicked'");
    target.borrowBtSaomiao = Utils.castView(view, R.id.borrow_bt_saomiao, "field 'borrowBtSaomiao'", Button.class);
    borrowBtSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference is kept for
    // unbind.
    target.borrowLayoutTitle = Utils.findRequiredViewAsType(source, R.id.borrow_layout_title, "field 'borrowLayoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.borrow_dianhua_layout, "field 'borrowDianhuaLayout' and method 'onViewClicked'");
    target.borrowDianhuaLayout = Utils.castView(view, R.id.borrow_dianhua_layout, "field 'borrowDianhuaLayout'", LinearLayout.class);
    borrowDianhuaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_button_tx, "field 'borrowButtonTx' and method 'onViewClicked'");
    target.borrowButtonTx = Utils.castView(view, R.id.borrow_button_tx, "field 'borrowButtonTx'", Button.class);
    borrowButtonTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.borrowRlTx = Utils.findRequiredViewAsType(source, R.id.borrow_rl_tx, "field 'borrowRlTx'", RelativeLayout.class);
    target.borrowJinkaLl = Utils.findRequiredViewAsType(source, R.id.borrow_jinka_ll, "field 'borrowJinkaLl'", LinearLayout.class);
    target.borrowJinkaImageview = Utils.findRequiredViewAsType(source, R.id.borrow_jinka_imageview, "field 'borrowJinkaImageview'", ImageView.class);
    target.borrowTextviewJkdqyh = Utils.findRequiredViewAsType(source, R.id.borrow_textview_jkdqyh, "field 'borrowTextviewJkdqyh'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.borrowTextMoney = Utils.findRequiredViewAsType(source, R.id.borrow_text_money, "field 'borrowTextMoney'", TextView.class);
    // The layout must declare MSeekBar itself at this id, or the cast fails.
    target.borrowPlatinumSeekBar = Utils.findRequiredViewAsType(source, R.id.borrow_platinum_seekBar, "field 'borrowPlatinumSeekBar'", MSeekBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.borrowTextviewJkqx = Utils.findRequiredViewAsType(source, R.id.borrow_textview_jkqx, "field 'borrowTextviewJkqx'", TextView.class);
    target.borrowLlTerm = Utils.findRequiredViewAsType(source, R.id.borrow_ll_term, "field 'borrowLlTerm'", LinearLayout.class);
    target.borrowTextviewZjkdzje = Utils.findRequiredViewAsType(source, R.id.borrow_textview_zjkdzje, "field 'borrowTextviewZjkdzje'", TextView.class);
    target.borrowLlDzje = Utils.findRequiredViewAsType(source, R.id.borrow_ll_dzje, "field 'borrowLlDzje'", LinearLayout.class);
    target.borrowTextviewBjkdqyh = Utils.findRequiredViewAsType(source, R.id.borrow_textview_bjkdqyh, "field 'borrowTextviewBjkdqyh'", TextView.class);
    target.borrowMoneyQx2 = Utils.findRequiredViewAsType(source, R.id.borrow_money_qx2, "field 'borrowMoneyQx2'", TextView.class);
    // Two seekbars with separate ids are bound to separate fields; swapping the ids in the layout
    // would swap which field each one fills.
    target.borrowFenqiSeekbar = Utils.findRequiredViewAsType(source, R.id.borrow_fenqi_seekbar, "field 'borrowFenqiSeekbar'", MSeekBar.class);
    target.borrowFenqiSeekbar2 = Utils.findRequiredViewAsType(source, R.id.borrow_fenqi_seekbar2, "field 'borrowFenqiSeekbar2'", MSeekBar.class);
    view = Utils.findRequiredView(source, R.id.borrow_kuang_bt_ljsq, "field 'borrowKuangBtLjsq' and method 'onViewClicked'");
    target.borrowKuangBtLjsq = Utils.castView(view, R.id.borrow_kuang_bt_ljsq, "field 'borrowKuangBtLjsq'", ImageButton.class);
    borrowKuangBtLjsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underscore in the field name only affects the error text; binding works the same way.
    target.borrow_nonetWork = Utils.findRequiredViewAsType(source, R.id.borrow_nonetWork, "field 'borrow_nonetWork'", LinearLayout.class);
    target.rlBorrow = Utils.findRequiredViewAsType(source, R.id.rl_borrow, "field 'rlBorrow'", RelativeLayout.class);
    // The field borrowRlBiJinka is bound to the id borrow_rl_baijinka. The names differ, so a
    // search for one will not find the other.
    target.borrowRlBiJinka = Utils.findRequiredViewAsType(source, R.id.borrow_rl_baijinka, "field 'borrowRlBiJinka'", RelativeLayout.class);
    target.borrow_rl_jinka = Utils.findRequiredViewAsType(source, R.id.borrow_rl_jinka, "field 'borrow_rl_jinka'", RelativeLayout.class);
    target.floatButton = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatButton'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.borrow_reset, "field 'borrowReset' and method 'onViewClicked'");
    target.borrowReset = Utils.castView(view, R.id.borrow_reset, "field 'borrowReset'", ImageView.class);
    borrowResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No field for this view: the description names only the method, and the view is stored only
    // so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.borrow_imagebutton_jinka, "method 'onViewClicked'");
    borrowImagebuttonJinkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_imagebutton_baijinka, "method 'onViewClicked'");
    borrowImagebuttonBaijinkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_textview_refresh, "method 'onViewClicked'");
    borrowTextviewRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_date_linearLayout, "method 'onViewClicked'");
    borrowDateLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call at most once, before the fragment's views are dropped; a second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BorrowFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first keeps the guard above effective even if a later step throws.
    this.target = null;

    // Nulling the fields lets the old views be collected even if the fragment instance outlives
    // its view.
    target.borrowBtWenhao = null;
    target.borrowBtSaomiao = null;
    target.borrowLayoutTitle = null;
    target.borrowDianhuaLayout = null;
    target.borrowButtonTx = null;
    target.borrowRlTx = null;
    target.borrowJinkaLl = null;
    target.borrowJinkaImageview = null;
    target.borrowTextviewJkdqyh = null;
    target.linearLayout = null;
    target.borrowTextMoney = null;
    target.borrowPlatinumSeekBar = null;
    target.textView = null;
    target.borrowTextviewJkqx = null;
    target.borrowLlTerm = null;
    target.borrowTextviewZjkdzje = null;
    target.borrowLlDzje = null;
    target.borrowTextviewBjkdqyh = null;
    target.borrowMoneyQx2 = null;
    target.borrowFenqiSeekbar = null;
    target.borrowFenqiSeekbar2 = null;
    target.borrowKuangBtLjsq = null;
    target.borrow_nonetWork = null;
    target.rlBorrow = null;
    target.borrowRlBiJinka = null;
    target.borrow_rl_jinka = null;
    target.floatButton = null;
    target.borrowReset = null;

    // Removing each listener releases the view's hold on the anonymous class, which captures the
    // fragment.
    borrowBtWenhaoView.setOnClickListener(null);
    borrowBtWenhaoView = null;
    borrowBtSaomiaoView.setOnClickListener(null);
    borrowBtSaomiaoView = null;
    borrowDianhuaLayoutView.setOnClickListener(null);
    borrowDianhuaLayoutView = null;
    borrowButtonTxView.setOnClickListener(null);
    borrowButtonTxView = null;
    borrowKuangBtLjsqView.setOnClickListener(null);
    borrowKuangBtLjsqView = null;
    borrowResetView.setOnClickListener(null);
    borrowResetView = null;
    borrowImagebuttonJinkaView.setOnClickListener(null);
    borrowImagebuttonJinkaView = null;
    borrowImagebuttonBaijinkaView.setOnClickListener(null);
    borrowImagebuttonBaijinkaView = null;
    borrowTextviewRefreshView.setOnClickListener(null);
    borrowTextviewRefreshView = null;
    borrowDateLinearLayoutView.setOnClickListener(null);
    borrowDateLinearLayoutView = null;
  }
}
