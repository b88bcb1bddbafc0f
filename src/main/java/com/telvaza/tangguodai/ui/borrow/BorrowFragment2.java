/*
 * Shows the loan offer fetched from the server and recomputes the displayed amounts whenever a
 * choice changes. loadOffer stores the offer and sizes the three seek bars from it. reset then
 * puts the bars and termIndex at their starting values, and showAmounts reads the bars, termIndex
 * and offer to fill every amount text. The seek bar listener and the term dialog both end in
 * showAmounts, so it is the one place that turns choices into figures. The other clicks open other
 * screens, switch the visible card panel or retry the load.
 */
package com.telvaza.tangguodai.ui.borrow;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.entity.borrow.LoanOfferInfo;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.ui.borrow.fastborrow.BaseInfoActivity;
import com.telvaza.tangguodai.ui.borrow.withdraw.WithdrawlsActivity;
import com.telvaza.tangguodai.ui.common.QuestionActivity;
import com.telvaza.tangguodai.ui.common.WebActivity;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.telvaza.tangguodai.view.MSeekBar;
import com.trello.rxlifecycle.components.RxFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 借款首页: the server's loan offer, with the gold card's amount and term and the platinum card's
 * instalments chosen here.
 */
public class BorrowFragment2 extends RxFragment {
    /**
     * Request code of the QR-code scanner; a scanned page opens in WebActivity.
     */
    static final int REQUEST_SCAN = 1;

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
    /**
     * Released in onDestroyView so the bound views are not used once the view is gone.
     */
    private Unbinder unbinder;
    /**
     * Null until the first successful load; showAmounts and the term dialog do nothing while it is
     * null. After a failed reload the previous offer stays in place.
     */
    private LoanOfferInfo.Offer offer;
    /**
     * Index into offer.terms for the gold card term; set by the term dialog and put back to 0 by
     * reset.
     */
    private int termIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_borrow2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // One listener serves all three bars, and each change redraws every amount, whether it
        // comes from the user or from setProgress in reset.
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showAmounts();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        // borrowPlatinumSeekBar drives the gold card amount, borrowFenqiSeekbar the instalment
        // amount, and borrowFenqiSeekbar2 the index into fenqi_periods.
        borrowPlatinumSeekBar.setOnSeekBarChangeListener(update);
        borrowFenqiSeekbar.setOnSeekBarChangeListener(update);
        borrowFenqiSeekbar2.setOnSeekBarChangeListener(update);
        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), QuestionActivity.class));
            }
        });
        // The listeners are attached before the load; that is harmless, because showAmounts
        // returns early until offer arrives.
        loadOffer();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 获取借款额度; while the server can't be reached the no-network layout shows.
     */
    private void loadOffer() {
        // bindToLifecycle ends the subscription with the fragment's lifecycle. The request runs on
        // an io thread and the callbacks run on the main thread, where views may be changed.
        RetrofitHelper.getBorrowService().getOffer()
                .compose(this.<LoanOfferInfo>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoanOfferInfo>() {
                    @Override
                    public void call(LoanOfferInfo info) {
                        borrow_nonetWork.setVisibility(View.GONE);
                        offer = info.getData();
                        // Bar positions are amount steps. With min_money 500, max_money 5000 and
                        // step 100 the max is (5000 - 500) / 100 = 45, and progress p means 500 +
                        // p * 100. step must not be zero, and integer division drops any
                        // remainder.
                        borrowPlatinumSeekBar.setMax((offer.max_money - offer.min_money) / offer.step);
                        // The instalment amount bar uses the same step as the gold card bar.
                        borrowFenqiSeekbar.setMax((offer.fenqi_max - offer.fenqi_min) / offer.step);
                        // Progress is a direct index into fenqi_periods, so the max is the last
                        // index; the list must not be empty.
                        borrowFenqiSeekbar2.setMax(offer.fenqi_periods.size() - 1);
                        // reset runs after the maxes are set because it reads getMax.
                        reset();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The refresh text inside this layout calls loadOffer again.
                        borrow_nonetWork.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void reset() {
        // Both amount bars start at their largest value, with the first instalment count and the
        // first term.
        termIndex = 0;
        borrowPlatinumSeekBar.setProgress(borrowPlatinumSeekBar.getMax());
        borrowFenqiSeekbar.setProgress(borrowFenqiSeekbar.getMax());
        borrowFenqiSeekbar2.setProgress(0);
        showAmounts();
    }

    /**
     * Gold card: received is the amount less the fee, due is the amount with the day rate over the
     * term. Platinum card: each instalment repays its share of the amount with the month rate.
     */
    private void showAmounts() {
        if (offer == null) return;
        // Same mapping as the bar's max: progress 5 with min_money 500 and step 100 gives 1000.
        int money = offer.min_money + borrowPlatinumSeekBar.getProgress() * offer.step;
        int term = offer.terms.get(termIndex);
        borrowTextMoney.setText(String.valueOf(money));
        borrowTextviewJkqx.setText(term + "天");
        // Received is the amount less the fee: 1000 with fee_rate 0.1 shows 900.00元.
        borrowTextviewZjkdzje.setText(String.format("%.2f元", money * (1 - offer.fee_rate)));
        // Due is simple daily interest: 1000 with day_rate 0.001 over a 14 day term shows 1000 *
        // (1 + 0.014) = 1014.00元.
        borrowTextviewJkdqyh.setText(String.format("%.2f元", money * (1 + offer.day_rate * term)));
        int fenqiMoney = offer.fenqi_min + borrowFenqiSeekbar.getProgress() * offer.step;
        int periods = offer.fenqi_periods.get(borrowFenqiSeekbar2.getProgress());
        borrowMoneyQx2.setText(fenqiMoney + "元 / " + periods + "期");
        // Each instalment is an equal share of the amount plus a month's interest on the whole
        // amount: 6000 over 6 periods at month_rate 0.01 gives 6000 * (1/6 + 0.01) = 1060.00元. The
        // 1.0 keeps the share out of integer division, which would make it 0 for any periods above
        // 1.
        borrowTextviewBjkdqyh.setText(String.format("每期应还%.2f元", fenqiMoney * (1.0 / periods + offer.month_rate)));
    }

    @OnClick({R.id.borrow_bt_wenhao, R.id.borrow_bt_saomiao, R.id.borrow_dianhua_layout, R.id.borrow_button_tx, R.id.borrow_kuang_bt_ljsq, R.id.borrow_reset, R.id.borrow_imagebutton_jinka, R.id.borrow_imagebutton_baijinka, R.id.borrow_textview_refresh, R.id.borrow_date_linearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.borrow_bt_wenhao:
                showExplanation();
                break;
            case R.id.borrow_bt_saomiao:
                try {
                    // The scanner is another app reached by its intent action. If none is
                    // installed, startActivityForResult throws ActivityNotFoundException, which is
                    // caught below to show a toast instead.
                    startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
                } catch (ActivityNotFoundException e) {
                    CommonUtils.showMyToast(getActivity(), "未找到扫码应用", 2000);
                }
                break;
            case R.id.borrow_dianhua_layout:
                // ACTION_DIAL opens the dialer with the service number filled in; the user still
                // has to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone))));
                break;
            case R.id.borrow_button_tx:
                startActivity(new Intent(getActivity(), WithdrawlsActivity.class));
                break;
            case R.id.borrow_kuang_bt_ljsq:
                startActivity(new Intent(getActivity(), BaseInfoActivity.class));
                break;
            case R.id.borrow_reset:
                reset();
                break;
            case R.id.borrow_imagebutton_jinka:
                // The two card panels are exclusive: each button shows its own panel and hides the
                // other.
                borrow_rl_jinka.setVisibility(View.VISIBLE);
                borrowRlBiJinka.setVisibility(View.GONE);
                break;
            case R.id.borrow_imagebutton_baijinka:
                borrow_rl_jinka.setVisibility(View.GONE);
                borrowRlBiJinka.setVisibility(View.VISIBLE);
                break;
            case R.id.borrow_textview_refresh:
                loadOffer();
                break;
            case R.id.borrow_date_linearLayout:
                // The dialog lists offer.terms in order, so the tapped position becomes the new
                // termIndex.
                if (offer == null) break;
                String[] terms = new String[offer.terms.size()];
                for (int i = 0; i < terms.length; i++) terms[i] = offer.terms.get(i) + "天";
                new AlertDialog.Builder(getActivity()).setTitle("借款期限").setItems(terms, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        termIndex = which;
                        showAmounts();
                    }
                }).show();
                break;
        }
    }

    /**
     * 问号: explains the amounts; its button closes it.
     */
    private void showExplanation() {
        Dialog dialog = new Dialog(getActivity());
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels.
        content.setPadding(48, 48, 48, 48);
        TextView text = new TextView(getActivity());
        text.setText(R.string.borrow_explanation);
        content.addView(text);
        Button ok = new Button(getActivity());
        ok.setText("知道了");
        DismissDialogListener listener = new DismissDialogListener();
        // The listener is given the dialog before it is attached to the button.
        listener.dialog = dialog;
        ok.setOnClickListener(listener);
        content.addView(ok);
        dialog.setContentView(content);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is used; its text, from the SCAN_RESULT extra, is opened as a
        // page.
        if (requestCode == REQUEST_SCAN && resultCode == android.app.Activity.RESULT_OK) {
            WebActivity.start(getActivity(), data.getStringExtra("SCAN_RESULT"), null);
        }
    }
}
