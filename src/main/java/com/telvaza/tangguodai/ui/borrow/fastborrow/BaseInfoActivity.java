package com.telvaza.tangguodai.ui.borrow.fastborrow;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaza.tangguodai.view.CountdownTextView;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;

public class BaseInfoActivity extends RxAppCompatBaseActivity {
    @BindView(R.id.jcxx_baselayout)
    LinearLayout jcxxBaselayout;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_name)
    TextView toolbarTvName;
    @BindView(R.id.lc_image_cpzm)
    ImageView lcImageCpzm;
    @BindView(R.id.lc_image_cpfm)
    ImageView lcImageCpfm;
    @BindView(R.id.imageview_xieyi)
    ImageView imageviewXieyi;
    @BindView(R.id.textview_xieyi)
    TextView textviewXieyi;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.grxx_ll_first)
    LinearLayout grxxLlFirst;
    @BindView(R.id.grxx_ll_sfz_success)
    LinearLayout grxxLlSfzSuccess;
    @BindView(R.id.grxx_ll_rlsb_fail)
    LinearLayout grxxLlRlsbFail;
    @BindView(R.id.grxx_ll_rlsb_success)
    LinearLayout grxxLlRlsbSuccess;
    @BindView(R.id.jcxx_tv_jjdq)
    TextView jcxxTvJjdq;
    @BindView(R.id.jcxx_iv_juzhu_jiantou)
    ImageView jcxxIvJuzhuJiantou;
    @BindView(R.id.jcxx_tv_xuanze_juzhu)
    TextView jcxxTvXuanzeJuzhu;
    @BindView(R.id.jcxx_layout_juzhu)
    RelativeLayout jcxxLayoutJuzhu;
    @BindView(R.id.jcxx_tv_xiangxi)
    TextView jcxxTvXiangxi;
    @BindView(R.id.jcxx_et_address)
    EditText jcxxEtAddress;
    @BindView(R.id.jcxx_tv_jjsc)
    TextView jcxxTvJjsc;
    @BindView(R.id.jcxx_iv_shichang_jiantou)
    ImageView jcxxIvShichangJiantou;
    @BindView(R.id.jcxx_tv_xuanze_shichang)
    TextView jcxxTvXuanzeShichang;
    @BindView(R.id.jcxx_layout_shichang)
    RelativeLayout jcxxLayoutShichang;
    @BindView(R.id.jcxx_bt_next)
    Button jcxxBtNext;
    @BindView(R.id.grxx_ll_last)
    LinearLayout grxxLlLast;
    @BindView(R.id.baseinfo_ll_questionIdcar)
    LinearLayout baseinfo_ll_questionIdcar;
    @BindView(R.id.jcxx_countdown_sb)
    CountdownTextView jcxx_countdown_sb;
    @BindView(R.id.grxx_image_Id_zm)
    ImageView grxxImageIdZm;
    @BindView(R.id.grxx_image_Id_fm)
    ImageView grxxImageIdFm;
    @BindView(R.id.baseinfo_rl_zm)
    RelativeLayout baseinfo_rl_zm;
    @BindView(R.id.jcxx_EtName)
    EditText jcxxEtName;
    @BindView(R.id.jcxxEtCard)
    EditText jcxxEtCard;
    @BindView(R.id.lc_textview_yxq)
    TextView lcTextviewYxq;
    @BindView(R.id.rl_text)
    RelativeLayout rl_text;
    @BindView(R.id.grxx_ll_IdSuccess)
    LinearLayout grxxllIdSuccess;
    @BindView(R.id.baseinfo_rl_fm)
    RelativeLayout baseinfoRlFm;
    @BindView(R.id.grxx_rl_zxsqs)
    RelativeLayout grxx_rl_zxsqs;
    @BindView(R.id.grxx_textview_zxxy)
    TextView grxx_textview_zxxy;
    @BindView(R.id.grxx_textview_kssl)
    Button grxx_textview_kssl;
    @BindView(R.id.grxx_textview_baseup)
    Button grxx_textview_baseup;
    @BindView(R.id.borrow_textview_rlreset)
    Button borrow_textview_rlreset;
    @BindView(R.id.grxx_textview_rlcg)
    TextView grxx_textview_rlcg;
    @BindView(R.id.jcxx_tv_xuanze_hyzk)
    TextView jcxxTvXuanzeHyzk;
    @BindView(R.id.jcxx_layout_hyzk)
    RelativeLayout jcxxLayoutHyzk;
    @BindView(R.id.jcxx_tv_xuanze_yongtu)
    TextView jcxxTvXuanzeYongtu;
    @BindView(R.id.jcxx_layout_yongtu)
    RelativeLayout jcxxLayoutYongtu;
    @BindView(R.id.lc_textview_fzjg)
    TextView lcTextviewFzjg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.toolbar_iv_back, R.id.lc_image_cpzm, R.id.lc_image_cpfm, R.id.imageview_xieyi, R.id.jcxx_layout_juzhu, R.id.jcxx_layout_shichang, R.id.jcxx_bt_next, R.id.baseinfo_ll_questionIdcar, R.id.grxx_image_Id_zm, R.id.grxx_image_Id_fm, R.id.grxx_textview_zxxy, R.id.grxx_textview_kssl, R.id.grxx_textview_baseup, R.id.borrow_textview_rlreset, R.id.grxx_textview_rlcg, R.id.jcxx_layout_hyzk, R.id.jcxx_layout_yongtu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                break;
            case R.id.lc_image_cpzm:
                break;
            case R.id.lc_image_cpfm:
                break;
            case R.id.imageview_xieyi:
                break;
            case R.id.jcxx_layout_juzhu:
                break;
            case R.id.jcxx_layout_shichang:
                break;
            case R.id.jcxx_bt_next:
                break;
            case R.id.baseinfo_ll_questionIdcar:
                break;
            case R.id.grxx_image_Id_zm:
                break;
            case R.id.grxx_image_Id_fm:
                break;
            case R.id.grxx_textview_zxxy:
                break;
            case R.id.grxx_textview_kssl:
                break;
            case R.id.grxx_textview_baseup:
                break;
            case R.id.borrow_textview_rlreset:
                break;
            case R.id.grxx_textview_rlcg:
                break;
            case R.id.jcxx_layout_hyzk:
                break;
            case R.id.jcxx_layout_yongtu:
                break;
        }
    }
}
