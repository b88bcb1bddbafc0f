package com.telvaza.tangguodai.ui.borrow;

import android.support.design.widget.FloatingActionButton;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaza.tangguodai.view.MSeekBar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvaza.tangguodai.R;
import com.trello.rxlifecycle.components.RxFragment;

/**
 * 借款首页
 */
public class BorrowFragment2 extends RxFragment {
    @BindView(R.id.borrow_bt_wenhao)
    Button borrowBtWenhao;
    @BindView(R.id.borrow_bt_saomiao)
    Button borrowBtSaomiao;
    @BindView(R.id.borrow_layout_title)
    RelativeLayout borrowLayoutTitle;
    @BindView(R.id.borrow_dianhua_layout)
    LinearLayout borrowDianhuaLayout;
    @BindView(R.id.borrow_button_tx)
    Button borrowButtonTx;
    @BindView(R.id.borrow_rl_tx)
    RelativeLayout borrowRlTx;
    @BindView(R.id.borrow_jinka_ll)
    LinearLayout borrowJinkaLl;
    @BindView(R.id.borrow_jinka_imageview)
    ImageView borrowJinkaImageview;
    @BindView(R.id.borrow_textview_jkdqyh)
    TextView borrowTextviewJkdqyh;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.borrow_text_money)
    TextView borrowTextMoney;
    @BindView(R.id.borrow_platinum_seekBar)
    MSeekBar borrowPlatinumSeekBar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.borrow_textview_jkqx)
    TextView borrowTextviewJkqx;
    @BindView(R.id.borrow_ll_term)
    LinearLayout borrowLlTerm;
    @BindView(R.id.borrow_textview_zjkdzje)
    TextView borrowTextviewZjkdzje;
    @BindView(R.id.borrow_ll_dzje)
    LinearLayout borrowLlDzje;
    @BindView(R.id.borrow_textview_bjkdqyh)
    TextView borrowTextviewBjkdqyh;
    @BindView(R.id.borrow_money_qx2)
    TextView borrowMoneyQx2;
    @BindView(R.id.borrow_fenqi_seekbar)
    MSeekBar borrowFenqiSeekbar;
    @BindView(R.id.borrow_fenqi_seekbar2)
    MSeekBar borrowFenqiSeekbar2;
    @BindView(R.id.borrow_kuang_bt_ljsq)
    ImageButton borrowKuangBtLjsq;
    @BindView(R.id.borrow_nonetWork)
    LinearLayout borrow_nonetWork;
    @BindView(R.id.rl_borrow)
    RelativeLayout rlBorrow;
    @BindView(R.id.borrow_rl_baijinka)
    RelativeLayout borrowRlBiJinka;
    @BindView(R.id.borrow_rl_jinka)
    RelativeLayout borrow_rl_jinka;
    @BindView(R.id.floatButton)
    FloatingActionButton floatButton;
    @BindView(R.id.borrow_reset)
    ImageView borrowReset;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_borrow2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.borrow_bt_wenhao, R.id.borrow_bt_saomiao, R.id.borrow_dianhua_layout, R.id.borrow_button_tx, R.id.borrow_kuang_bt_ljsq, R.id.borrow_reset, R.id.borrow_imagebutton_jinka, R.id.borrow_imagebutton_baijinka, R.id.borrow_textview_refresh, R.id.borrow_date_linearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.borrow_bt_wenhao:
                break;
            case R.id.borrow_bt_saomiao:
                break;
            case R.id.borrow_dianhua_layout:
                break;
            case R.id.borrow_button_tx:
                break;
            case R.id.borrow_kuang_bt_ljsq:
                break;
            case R.id.borrow_reset:
                break;
            case R.id.borrow_imagebutton_jinka:
                break;
            case R.id.borrow_imagebutton_baijinka:
                break;
            case R.id.borrow_textview_refresh:
                break;
            case R.id.borrow_date_linearLayout:
                break;
        }
    }
}
