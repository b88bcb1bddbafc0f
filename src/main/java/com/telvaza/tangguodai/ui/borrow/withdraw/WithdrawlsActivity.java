/*
 * Shows and submits a withdrawal for the logged-in user. initData reads the saved login once.
 * Every onResume refetches the amount, term, validity, received amount and bank card, so changes
 * made on screens opened from here, such as a newly added card, appear on return. Ticking the
 * agreement image flips agreeProtocol, which also drives the submit button's enabled state and
 * look. submit sends the withdrawal behind a loading dialog and closes the screen only on a
 * "success" status. onResume and submit both read loginInfo, so initData must have run before
 * either.
 */
package com.telvaza.tangguodai.ui.borrow.withdraw;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;
import com.telvaza.tangguodai.entity.borrow.WithdrawInfo;
import com.telvaza.tangguodai.entity.common.LoginInfo;
import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.ui.common.ProtocolActivity;
import com.telvaza.tangguodai.ui.my.bankcard.BankCardAddActivity;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 提现: the withdrawal that the server offers the saved user, submitted once the agreement is
 * accepted.
 */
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

    /**
     * Read once in initData and used for both the details request and the submit request.
     */
    private LoginInfo loginInfo;
    /**
     * Kept as a field so the submit callbacks can dismiss it; each submit replaces it with a new
     * dialog.
     */
    private Dialog loadingDialog;
    /**
     * Starts false, so the agreement must be ticked before a submit goes through; only the
     * checkbox image changes it.
     */
    private boolean agreeProtocol = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawls;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTvName.setText("提现");
        loginInfo = SharedPreferencesPaser.getInstance(this).getLoginMessage();
    }

    @Override
    public void initEvent() {
    }

    /**
     * Loaded on each return, so a card added meanwhile shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RetrofitHelper.getBorrowService().getWithdrawInfo(loginInfo.getUserId())
                .compose(this.<WithdrawInfo>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WithdrawInfo>() {
                    @Override
                    public void call(WithdrawInfo info) {
                        // Each text is shown exactly as the server sends it; nothing is formatted
                        // or computed here.
                        WithdrawInfo.Withdraw withdraw = info.getData();
                        txTextviewKyye.setText(withdraw.money);
                        txTextviewQx.setText(withdraw.term);
                        txTextviewTxyxq.setText(withdraw.valid_date);
                        tx_textview_dzje.setText(withdraw.received);
                        txTextviewBankcar.setText(withdraw.bank_card);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the fields keep whatever they showed before, which is the
                        // layout's text on the first resume.
                        CommonUtils.showMyToast(WithdrawlsActivity.this, "连接服务器异常", 2000);
                    }
                });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tx_rl_hkjh, R.id.tx_rl_xzyhk, R.id.imageview_xieyi, R.id.tx_textview_tijiao, R.id.tx_textview_fwxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tx_rl_hkjh:
                startActivity(new Intent(this, RepaymentScheduleActivity.class));
                break;
            case R.id.tx_rl_xzyhk:
                startActivity(new Intent(this, BankCardAddActivity.class));
                break;
            case R.id.imageview_xieyi:
                // Flip first, then mirror the new value in the checkbox image and in the button's
                // enabled state and background, so all three stay in step.
                agreeProtocol = !agreeProtocol;
                imageviewXieyi.setBackgroundDrawable(getResources().getDrawable(agreeProtocol ? R.drawable.register_xieyi : R.drawable.register_xieyi_hui));
                txTextviewTijiao.setEnabled(agreeProtocol);
                txTextviewTijiao.setBackgroundDrawable(getResources().getDrawable(agreeProtocol ? R.drawable.selector_jcxx_button_kedian : R.drawable.login_button_bukedian));
                break;
            case R.id.tx_textview_tijiao:
                // Checked again here so that a tap reaching this case without agreement shows the
                // reminder instead of submitting.
                if (agreeProtocol) {
                    submit();
                } else {
                    CommonUtils.showMyToast(this, "请阅读并同意服务协议", 2000);
                }
                break;
            case R.id.tx_textview_fwxy:
                // ProtocolActivity receives 102 under the key "switch"; registration passes 4
                // under the same key.
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("switch", 102));
                break;
        }
    }

    /**
     * 提交提现
     */
    private void submit() {
        // The dialog is not cancelable, so it covers the screen until one of the two callbacks
        // below dismisses it.
        loadingDialog = CommonUtils.showLoadDialog(this);
        RetrofitHelper.getBorrowService().withdraw(loginInfo.getUserId())
                .compose(this.<MessageNoDataInfo>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageNoDataInfo>() {
                    @Override
                    public void call(MessageNoDataInfo info) {
                        // Dismiss comes first in both callbacks, so the dialog never outlives the
                        // answer.
                        loadingDialog.dismiss();
                        CommonUtils.showMyToast(WithdrawlsActivity.this, info.getMsg(), 2000);
                        // The server's message is shown whatever the outcome. Only the exact
                        // status "success" closes the screen; any other status keeps it open for
                        // another try.
                        if ("success".equals(info.getStatus())) {
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        CommonUtils.showMyToast(WithdrawlsActivity.this, "连接服务器异常", 2000);
                    }
                });
    }
}
