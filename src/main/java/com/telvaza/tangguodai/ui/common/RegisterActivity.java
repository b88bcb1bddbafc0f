package com.telvaza.tangguodai.ui.common;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvaza.tangguodai.view.CountdownButton;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;

public class RegisterActivity extends RxAppCompatBaseActivity {
    @BindView(R.id.register_iv_back)
    ImageView registerIvBack;
    @BindView(R.id.register_tv_toptitle)
    TextView registerTvToptitle;
    @BindView(R.id.register_et_phone)
    EditText registerEtPhone;
    @BindView(R.id.register_et_code)
    EditText registerEtCode;
    @BindView(R.id.register_getCode)
    CountdownButton registerGetCode;
    @BindView(R.id.register_et_password)
    EditText registerEtPassword;
    @BindView(R.id.register_iv_xieyi)
    ImageView registerIvXieyi;
    @BindView(R.id.register_tv_xieyi)
    TextView registerTvXieyi;
    @BindView(R.id.register_bt_zhece)
    Button registerBtZhece;
    @BindView(R.id.register_layout_xieyi)
    LinearLayout registerLayoutXieyi;
    @BindView(R.id.register_baselayout)
    LinearLayout registerBaselayout;
    @BindView(R.id.register_et_tuwen_code)
    EditText registerEtTuwenCode;
    @BindView(R.id.register_gettuwencode)
    ImageView registerGettuwencode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.register_iv_back, R.id.register_getCode, R.id.register_iv_xieyi, R.id.register_tv_xieyi, R.id.register_bt_zhece, R.id.register_gettuwencode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_iv_back:
                break;
            case R.id.register_getCode:
                break;
            case R.id.register_iv_xieyi:
                break;
            case R.id.register_tv_xieyi:
                break;
            case R.id.register_bt_zhece:
                break;
            case R.id.register_gettuwencode:
                break;
        }
    }
}
