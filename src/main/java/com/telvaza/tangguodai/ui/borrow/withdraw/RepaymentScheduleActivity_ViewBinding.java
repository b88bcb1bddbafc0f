/*
 * Binds the activity's view fields to views found by id in a given source view, and sends taps on
 * the back arrow to the activity's onClick. The constructor fills every field and attaches the one
 * listener. unbind reverses this and may run only once. After it, the activity's six fields are
 * null and the back view no longer holds a listener.
 */
package com.telvaza.tangguodai.ui.borrow.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.view.ListViewForScrollView;

public class RepaymentScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses null to tell that the bindings were
     * already cleared.
     */
    private RepaymentScheduleActivity target;

    /**
     * Kept apart from target.toolbarIvBack so unbind can still remove the listener after it has
     * nulled the activity's field.
     */
    private View toolbarIvBackView;

    @UiThread
    public RepaymentScheduleActivity_ViewBinding(final RepaymentScheduleActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description if source lacks the id or the view
        // is not of the given class, so a layout and field mismatch shows up here.
        target.hkjhTvYouhui = Utils.findRequiredViewAsType(source, R.id.hkjh_tv_youhui, "field 'hkjhTvYouhui'", TextView.class);
        target.hkjhLayoutYhq = Utils.findRequiredViewAsType(source, R.id.hkjh_layout_yhq, "field 'hkjhLayoutYhq'", RelativeLayout.class);
        target.hkjhListview = Utils.findRequiredViewAsType(source, R.id.hkjh_listview, "field 'hkjhListview'", ListViewForScrollView.class);
        target.hkjhBaselayout = Utils.findRequiredViewAsType(source, R.id.hkjh_baselayout, "field 'hkjhBaselayout'", LinearLayout.class);
        // Fetched as a plain View first so one reference can fill the typed field and also be kept
        // for removing the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onClick'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        toolbarIvBackView = view;
        // The debouncing listener drops a repeat tap that arrives while an earlier tap is still
        // being handled.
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
        RepaymentScheduleActivity target = this.target;
        // A second call throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hkjhTvYouhui = null;
        target.hkjhLayoutYhq = null;
        target.hkjhListview = null;
        target.hkjhBaselayout = null;
        target.toolbarIvBack = null;
        target.toolbarTvName = null;

        // Removing the listener drops the anonymous class's hold on the activity captured in the
        // constructor.
        toolbarIvBackView.setOnClickListener(null);
        toolbarIvBackView = null;
    }
}
