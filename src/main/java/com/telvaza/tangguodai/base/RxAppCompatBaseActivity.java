package com.telvaza.tangguodai.base;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.RxActivity;

/**
 * Base of every screen: sets the layout, binds its views, then runs initData and initEvent.
 */
public abstract class RxAppCompatBaseActivity extends RxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData(savedInstanceState);
        initEvent();
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initEvent();
}
