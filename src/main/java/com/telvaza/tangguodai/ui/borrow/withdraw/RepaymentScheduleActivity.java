/*
 * Shows the saved user's repayment plan. At setup it asks the borrow service for the plan by the
 * user id kept in preferences. On the main thread it then puts the discount text above the list
 * and binds each plan row to a list item. A failed request only shows a toast and leaves the list
 * empty. The back arrow is the only bound click, and it closes the screen.
 */
package com.telvaza.tangguodai.ui.borrow.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;
import com.telvaza.tangguodai.entity.borrow.RepaymentPlanInfo;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;
import com.telvaza.tangguodai.view.ListViewForScrollView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 还款计划: one row per instalment, from the server.
 */
public class RepaymentScheduleActivity extends RxAppCompatBaseActivity {
    @BindView(R.id.hkjh_tv_youhui)
    TextView hkjhTvYouhui;
    @BindView(R.id.hkjh_layout_yhq)
    RelativeLayout hkjhLayoutYhq;
    @BindView(R.id.hkjh_listview)
    ListViewForScrollView hkjhListview;
    @BindView(R.id.hkjh_baselayout)
    LinearLayout hkjhBaselayout;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_name)
    TextView toolbarTvName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_schedule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTvName.setText("还款计划");
        // The request runs on an io thread and its result is delivered on the main thread, because
        // both callbacks touch views. bindToLifecycle ties the subscription to this screen's
        // lifecycle, so callbacks stop once the binding ends.
        RetrofitHelper.getBorrowService().getRepaymentPlan(SharedPreferencesPaser.getInstance(this).getLoginMessage().getUserId())
                .compose(this.<RepaymentPlanInfo>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RepaymentPlanInfo>() {
                    @Override
                    public void call(RepaymentPlanInfo info) {
                        hkjhTvYouhui.setText(info.getData().youhui);
                        // SimpleAdapter reads each map in the list by the keys "date" and "money"
                        // and writes them into item_hkjh_date and item_hkjh_money, pairing the two
                        // arrays by index. Both arrays must keep the same length and order.
                        hkjhListview.setAdapter(new SimpleAdapter(RepaymentScheduleActivity.this, info.getData().list, R.layout.item_repayment,
                                new String[]{"date", "money"}, new int[]{R.id.item_hkjh_date, R.id.item_hkjh_money}));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request ends here without setting an adapter, so the
                        // list stays empty.
                        CommonUtils.showMyToast(RepaymentScheduleActivity.this, "连接服务器异常", 2000);
                    }
                });
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.toolbar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }
}
