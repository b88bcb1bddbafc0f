package com.telvaza.tangguodai.ui.borrow.withdraw;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaza.tangguodai.view.ListViewForScrollView;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;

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
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.toolbar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                break;
        }
    }
}
