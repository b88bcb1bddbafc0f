/*
 * Binds eighteen view fields of the withdrawal activity to views located by id in a source view.
 * Six of these views send taps to the same handler, onViewClicked, which receives the tapped view:
 * toolbarIvBack, txRlHkjh, txRlXzyhk, imageviewXieyi, txTextviewTijiao and txTextviewFwxy. The
 * constructor must finish before the activity reads these fields. unbind clears every field and
 * then detaches the six listeners through views saved in this object, and it may be called only
 * once.
 */
package com.telvaza.tangguodai.ui.borrow.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaza.tangguodai.R;

public class WithdrawlsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, and a null value means the bindings are already
     * cleared.
     */
    private WithdrawlsActivity target;

    /**
     * The six saved views mirror the six clickable fields, so unbind can remove listeners after it
     * has nulled the activity's fields; each is set in the constructor and used once in unbind.
     */
    private View toolbarIvBackView;
    private View txRlHkjhView;
    private View txRlXzyhkView;
    private View imageviewXieyiView;
    private View txTextviewTijiaoView;
    private View txTextviewFwxyView;

    @UiThread
    public WithdrawlsActivity_ViewBinding(final WithdrawlsActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows the same four steps: find it, cast it into the typed field,
        // save the raw view, then attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        toolbarIvBackView = view;
        // The listener captures the constructor's final target parameter rather than this.target,
        // so it keeps reaching the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbarTvName = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_name, "field 'toolbarTvName'", TextView.class);
        // Plain lookups get no listener; any missing id or wrong view class stops construction
        // with an error naming the quoted field.
        target.txTextviewKyye = Utils.findRequiredViewAsType(source, R.id.tx_textview_kyye, "field 'txTextviewKyye'", TextView.class);
        target.txTextviewQx = Utils.findRequiredViewAsType(source, R.id.tx_textview_qx, "field 'txTextviewQx'", TextView.class);
        target.txTextviewTxyxq = Utils.findRequiredViewAsType(source, R.id.tx_textview_txyxq, "field 'txTextviewTxyxq'", TextView.class);
        target.txHkjhImage1 = Utils.findRequiredViewAsType(source, R.id.tx_hkjh_image1, "field 'txHkjhImage1'", ImageView.class);
        target.txTextviewHkjih = Utils.findRequiredViewAsType(source, R.id.tx_textview_hkjih, "field 'txTextviewHkjih'", TextView.class);
        // The whole RelativeLayout row is the tap target, so taps on its child views reach
        // onViewClicked only if those children do not take the tap themselves.
        view = Utils.findRequiredView(source, R.id.tx_rl_hkjh, "field 'txRlHkjh' and method 'onViewClicked'");
        target.txRlHkjh = Utils.castView(view, R.id.tx_rl_hkjh, "field 'txRlHkjh'", RelativeLayout.class);
        txRlHkjhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.txHkjhImage2 = Utils.findRequiredViewAsType(source, R.id.tx_hkjh_image2, "field 'txHkjhImage2'", ImageView.class);
        target.txTextviewBankcar = Utils.findRequiredViewAsType(source, R.id.tx_textview_bankcar, "field 'txTextviewBankcar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_rl_xzyhk, "field 'txRlXzyhk' and method 'onViewClicked'");
        target.txRlXzyhk = Utils.castView(view, R.id.tx_rl_xzyhk, "field 'txRlXzyhk'", RelativeLayout.class);
        txRlXzyhkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_xieyi, "field 'imageviewXieyi' and method 'onViewClicked'");
        target.imageviewXieyi = Utils.castView(view, R.id.imageview_xieyi, "field 'imageviewXieyi'", ImageView.class);
        imageviewXieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.textviewXieyi = Utils.findRequiredViewAsType(source, R.id.textview_xieyi, "field 'textviewXieyi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_textview_tijiao, "field 'txTextviewTijiao' and method 'onViewClicked'");
        // The field is typed Button, so the layout's view with this id must be a Button or the
        // cast fails here.
        target.txTextviewTijiao = Utils.castView(view, R.id.tx_textview_tijiao, "field 'txTextviewTijiao'", Button.class);
        txTextviewTijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.withdrawLl = Utils.findRequiredViewAsType(source, R.id.withdraw_ll, "field 'withdrawLl'", FrameLayout.class);
        // The quoted names only appear in error text; the assignment itself needs the activity to
        // declare a field named exactly tx_textview_dzje.
        target.tx_textview_dzje = Utils.findRequiredViewAsType(source, R.id.tx_textview_dzje, "field 'tx_textview_dzje'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_textview_fwxy, "field 'txTextviewFwxy' and method 'onViewClicked'");
        target.txTextviewFwxy = Utils.castView(view, R.id.tx_textview_fwxy, "field 'txTextviewFwxy'", TextView.class);
        txTextviewFwxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tx_framelayout_bg = Utils.findRequiredViewAsType(source, R.id.tx_framelayout_bg, "field 'tx_framelayout_bg'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawlsActivity target = this.target;
        // Calling unbind a second time throws, because this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared before the listeners because the listeners are reached through
        // the saved views, not through the activity's fields.
        target.toolbarIvBack = null;
        target.toolbarTvName = null;
        target.txTextviewKyye = null;
        target.txTextviewQx = null;
        target.txTextviewTxyxq = null;
        target.txHkjhImage1 = null;
        target.txTextviewHkjih = null;
        target.txRlHkjh = null;
        target.txHkjhImage2 = null;
        target.txTextviewBankcar = null;
        target.txRlXzyhk = null;
        target.imageviewXieyi = null;
        target.textviewXieyi = null;
        target.txTextviewTijiao = null;
        target.withdrawLl = null;
        target.tx_textview_dzje = null;
        target.txTextviewFwxy = null;
        target.tx_framelayout_bg = null;

        // Each saved view loses its listener and is then dropped, so no anonymous listener keeps
        // the activity reachable after unbind.
        toolbarIvBackView.setOnClickListener(null);
        toolbarIvBackView = null;
        txRlHkjhView.setOnClickListener(null);
        txRlHkjhView = null;
        txRlXzyhkView.setOnClickListener(null);
        txRlXzyhkView = null;
        imageviewXieyiView.setOnClickListener(null);
        imageviewXieyiView = null;
        txTextviewTijiaoView.setOnClickListener(null);
        txTextviewTijiaoView = null;
        txTextviewFwxyView.setOnClickListener(null);
        txTextviewFwxyView = null;
    }
}
