/*
 * Home screen whose only content is a BorrowFragment2 placed into main_content on first creation.
 */
package com.telvaza.tangguodai.ui.common;

import android.os.Bundle;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;
import com.telvaza.tangguodai.ui.borrow.BorrowFragment2;

/**
 * The home screen: it shows the borrow screen.
 */
public class MainActivity extends RxAppCompatBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On restore the fragment manager brings back the earlier fragment by itself, so adding
        // one here as well would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.main_content, new BorrowFragment2()).commit();
        }
    }

    @Override
    public void initEvent() {

    }
}
