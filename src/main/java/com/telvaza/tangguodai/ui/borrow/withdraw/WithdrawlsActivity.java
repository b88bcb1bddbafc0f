package com.telvaza.tangguodai.ui.borrow.withdraw;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;

public class WithdrawlsActivity extends RxAppCompatBaseActivity {
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_name)
    TextView toolbarTvName;
    @BindView(R.id.tx_textview_kyye)
    TextView txTextviewKyye;
    @BindView(R.id.tx_textview_qx)
    TextView txTextviewQx;
    @BindView(R.id.tx_textview_txyxq)
    TextView txTextviewTxyxq;
    @BindView(R.id.tx_hkjh_image1)
    ImageView txHkjhImage1;
    @BindView(R.id.tx_textview_hkjih)
    TextView txTextviewHkjih;
    @BindView(R.id.tx_rl_hkjh)
    RelativeLayout txRlHkjh;
    @BindView(R.id.tx_hkjh_image2)
    ImageView txHkjhImage2;
    @BindView(R.id.tx_textview_bankcar)
    TextView txTextviewBankcar;
    @BindView(R.id.tx_rl_xzyhk)
    RelativeLayout txRlXzyhk;
    @BindView(R.id.imageview_xieyi)
    ImageView imageviewXieyi;
    @BindView(R.id.textview_xieyi)
    TextView textviewXieyi;
    @BindView(R.id.tx_textview_tijiao)
    Button txTextviewTijiao;
    @BindView(R.id.withdraw_ll)
    FrameLayout withdrawLl;
    @BindView(R.id.tx_textview_dzje)
    TextView tx_textview_dzje;
    @BindView(R.id.tx_textview_fwxy)
    TextView txTextviewFwxy;
    @BindView(R.id.tx_framelayout_bg)
    FrameLayout tx_framelayout_bg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawls;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tx_rl_hkjh, R.id.tx_rl_xzyhk, R.id.imageview_xieyi, R.id.tx_textview_tijiao, R.id.tx_textview_fwxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                break;
            case R.id.tx_rl_hkjh:
                break;
            case R.id.tx_rl_xzyhk:
                break;
            case R.id.imageview_xieyi:
                break;
            case R.id.tx_textview_tijiao:
                break;
            case R.id.tx_textview_fwxy:
                break;
        }
    }
}
