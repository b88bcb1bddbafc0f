/*
 * Collects the details for binding a bank card: the card type from a popup, the card number, a
 * province and city from a picker, a phone number with an SMS code, and a protocol toggle. Each
 * input handler writes its value into the matching String field and then calls updateSubmitState,
 * which recomputes whether the submit button is enabled. Requesting a code needs a valid phone
 * number, and a successful reply starts the countdown and stores the applyNo that submitBankCard
 * later sends. Both requests run on the io scheduler and deliver on the main thread. They share
 * loadingDialog, which their success and error callbacks and onPause dismiss and set to null.
 */
package com.telvaza.tangguodai.ui.my.bankcard;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;
import com.telvaza.tangguodai.entity.ProvinceBean;
import com.telvaza.tangguodai.entity.ShengShiQuBean;
import com.telvaza.tangguodai.entity.borrow.BangkaInfo;
import com.telvaza.tangguodai.entity.common.LoginInfo;
import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.ui.common.ProtocolActivity;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.telvaza.tangguodai.utils.JsonUtils;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;
import com.telvaza.tangguodai.view.CountdownButton;
import com.telvaza.tangguodai.view.SelectBankCardView;
import com.telvaza.tangguodai.view.pickerview.OptionsPickerView;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述：银行卡添加页面
 */
public class BankCardAddActivity extends RxAppCompatBaseActivity {
    /**
     * BankCardAddActivity_ViewBinding fills these fields and sets them back to null in unbind. It
     * also routes clicks on seven of these views to onClick.
     */
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_name)
    TextView toolbarTvName;
    @BindView(R.id.yhkadd_baselayout)
    LinearLayout yhkaddBaselayout;
    @BindView(R.id.yhkadd_tv_xuanze_leixing)
    TextView yhkaddTvXuanzeLeixing;
    @BindView(R.id.yhkadd_layout_leixing)
    RelativeLayout yhkaddLayoutLeixing;
    @BindView(R.id.yhkadd_et_kahao)
    EditText yhkaddEtKahao;
    @BindView(R.id.yhkadd_tv_xuanze_khd)
    TextView yhkaddTvXuanzeKhd;
    @BindView(R.id.yhkadd_layout_khd)
    RelativeLayout yhkaddLayoutKhd;
    @BindView(R.id.yhkadd_et_phone)
    EditText yhkaddEtPhone;
    @BindView(R.id.yhkadd_getCode)
    CountdownButton yhkaddGetCode;
    @BindView(R.id.yhkadd_et_code)
    EditText yhkaddEtCode;
    @BindView(R.id.yhkadd_iv_xieyi)
    ImageView yhkaddIvXieyi;
    @BindView(R.id.yhkadd_tv_xieyi)
    TextView yhkaddTvXieyi;
    @BindView(R.id.yhkadd_bt_tijiao)
    Button yhkaddBtTijiao;

    //视图/网络
    private PopupWindow popupWindow;
    /**
     * Set just before each request starts and cleared once the request finishes or the screen
     * pauses. The null checks stop a second dismiss when two of these paths both run.
     */
    private Dialog loadingDialog;
    /**
     * Read once in initData. onClick reads its user id for both requests, so it must be loaded
     * before any click can reach them.
     */
    private LoginInfo loginInfo;
    //参数
    private String bankType = "";
    /**
     * These strings start empty rather than null, so the length checks in updateSubmitState work
     * before the user has entered anything.
     */
    private String cardNumber = "";
    private String openingBank = "";
    private String phoneNumber = "";
    private String smsCode = "";
    /**
     * Starts as true, so the protocol counts as accepted until the icon is tapped. Each tap flips
     * it.
     */
    private boolean agreeProtocol = true;
    /**
     * Stays empty until a code request succeeds. Submit sends whatever value it holds at that
     * moment.
     */
    private String applyNo = "";
    //省市区选择器
    OptionsPickerView pickerView;
    /**
     * The two lists are index-aligned: cityList.get(i) holds the city names for
     * provinceList.get(i). initPicker replaces both lists with the parsed data.
     */
    ArrayList<ProvinceBean> provinceList = new ArrayList<>(); //简版省市区
    ArrayList<List<String>> cityList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_yhkadd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar title is the only text set here. The other labels come from the layout.
        loginInfo = SharedPreferencesPaser.getInstance(this).getLoginMessage();
        toolbarTvName.setText("添加银行卡");
        initPicker();
        initListeners();
    }

    /**
     * Reads province.json and area.json through JsonUtils and combines them into the province list
     * and the aligned city lists. Both lists are then handed to the picker.
     */
    private void initPicker() {
        pickerView = new OptionsPickerView(this);
        String province = JsonUtils.getJson(this, "province.json");
        String json = JsonUtils.getJson(this, "area.json");
        ShengShiQuBean shengShiQuBean = JsonUtils.getShengShiJson(province, json);
        provinceList = shengShiQuBean.getProvinceBeanList();
        cityList = shengShiQuBean.getCityList();
        pickerView.setPicker(provinceList, cityList, true);
        pickerView.setCyclic(false, false, false);
        //初始化第几个item
        pickerView.setSelectOptions(0, 0, 0);
        // options1 indexes provinceList and options2 indexes cityList.get(options1). options3 is
        // not read.
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                String opt1tx = provinceList.get(options1).getPickerViewText();
                String msg = "";
                //直辖市和港澳只显示省级名称
                if ("北京市".equals(opt1tx) || "上海市".equals(opt1tx) || "天津市".equals(opt1tx) || "重庆市".equals(opt1tx) || "澳门".equals(opt1tx) || "香港".equals(opt1tx)) {
                    msg = provinceList.get(options1).getPickerViewText();
                } else {
                    msg = provinceList.get(options1).getPickerViewText() + " " + cityList.get(options1).get(options2);
                }

                // The shown text and openingBank are kept identical, and this string is what
                // submit sends as the opening bank.
                yhkaddTvXuanzeKhd.setText(msg);
                openingBank = msg;
                updateSubmitState(bankType, cardNumber, openingBank, phoneNumber, smsCode, agreeProtocol);
            }
        });

    }

    private void initListeners() {
        //验证码倒计时按钮监听事件
        yhkaddGetCode.setOnChangeListener(new CountdownButton.OnChangeListener() {
            @Override
            public void onChangeNew() {

            }

            @Override
            public void onChangeOld() {
                // CountdownButton calls this through OnChangeListener. It relabels the button to
                // the resend text and re-enables it, so the getCode branch in onClick can run
                // again.
                yhkaddGetCode.setText("重发验证码", TextView.BufferType.NORMAL);
                yhkaddGetCode.setEnabled(true);

            }
        });
        //监听editext内容变化，改变button颜色
        yhkaddEtKahao.clearFocus();
        // Each edit updates cardNumber and rechecks the submit button. Hiding the keyboard is the
        // only length-based action.
        yhkaddEtKahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value is trimmed, so input made only of spaces counts as empty and keeps
                // submit disabled.
                cardNumber = s.toString().trim();
                // The keyboard is hidden only when the trimmed length is exactly 25. No limit is
                // enforced here, so longer input is still accepted.
                if (cardNumber.length() == 25) {
                    CommonUtils.yincangKeybord(yhkaddEtKahao, BankCardAddActivity.this);
                }
                updateSubmitState(bankType, cardNumber, openingBank, phoneNumber, smsCode, agreeProtocol);
            }
        });
        //监听输入手机号码位数，自动获取焦点
        yhkaddEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneNumber = s.toString().trim();
                // The length check runs on each edit, so focus jumps to the code field whenever
                // the trimmed text reaches exactly 11 characters. It does not check that the
                // characters are digits.
                if (phoneNumber.length() == 11) {
                    yhkaddEtCode.requestFocus();//手机号满11位，验证码获取到焦点
                }

                updateSubmitState(bankType, cardNumber, openingBank, phoneNumber, smsCode, agreeProtocol);
            }
        });
        //监听输入验证码
        yhkaddEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString().trim();
                if (smsCode.length() == 8) {
                    //验证码满8位，隐藏键盘
                    CommonUtils.closeKeybord(yhkaddEtCode, BankCardAddActivity.this);
                }
                updateSubmitState(bankType, cardNumber, openingBank, phoneNumber, smsCode, agreeProtocol);
            }
        });

    }

    /**
     * Callers always pass the current fields, so the button reflects the latest input. Only
     * emptiness and the protocol flag are checked; card, phone and code formats are validated in
     * onClick. For example, if the card, phone and code are filled in but no type is chosen,
     * bankType has length 0 and the button stays disabled with the grey drawable.
     */
    private void updateSubmitState(String bankType, String cardNumber, String openingBank, String phoneNumber,
                                   String smsCode, boolean agreeProtocol) {
        if (bankType.length() >= 1 && cardNumber.length() >= 1 && openingBank.length() >= 1
                && phoneNumber.length() >= 1 && smsCode.length() >= 1 && agreeProtocol) {
            yhkaddBtTijiao.setEnabled(true);
            yhkaddBtTijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_jcxx_button_kedian));
        } else {
            yhkaddBtTijiao.setEnabled(false);
            yhkaddBtTijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_button_bukedian));
        }
    }


    @Override
    public void initEvent() {

    }

    /**
     * 用户选择银行卡类型的弹窗
     *
     * @param view
     */
    private void showBankTypePopup(View view) {
        // Inflates a new popup view on every call and replaces popupWindow. The click listener
        // reads the popupWindow field, which is assigned before the popup is shown, so dismiss
        // acts on the popup built in this call.
        final View layoutView = LayoutInflater.from(this).inflate(R.layout.popup_selectyhk, null);
        SelectBankCardView selectBankCardView = layoutView.findViewById(R.id.popup_selectyhk);
        //底部线性布局动画
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        selectBankCardView.startAnimation(animation);
        selectBankCardView.setOnMyClickListener(new SelectBankCardView.OnMyClickListener() {
            @Override
            public void onQuedingClick(String content) {
                yhkaddTvXuanzeLeixing.setText(content);
                bankType = content;
                updateSubmitState(bankType, cardNumber, openingBank, phoneNumber, smsCode, agreeProtocol);
                popupWindow.dismiss();
            }

            @Override
            public void onQuxiaoClick() {
                popupWindow.dismiss();
            }
        });
        // Sized to full width and content height. The last argument makes it focusable, and
        // showAtLocation anchors it to the bottom of the window that holds view.
        popupWindow = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 点击切换界面
     *
     * @param toActivity
     * @param content
     */
    private void startActivityWithExtra(Class toActivity, String content) {
        //页面跳转
        Intent intent = new Intent();
        // The given text goes under "toWhere" and the int 3 under "switch". These two extras are
        // the only data passed to the new screen.
        intent.setClass(this, toActivity);
        intent.putExtra("toWhere", content);
        intent.putExtra("switch", 3);//添加银行卡
        this.startActivity(intent);
    }

    @OnClick({R.id.toolbar_iv_back, R.id.yhkadd_layout_leixing, R.id.yhkadd_layout_khd, R.id.yhkadd_getCode, R.id.yhkadd_iv_xieyi, R.id.yhkadd_tv_xieyi, R.id.yhkadd_bt_tijiao})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. The type, opening bank, protocol icon and protocol
        // text branches first clear focus and hide the keyboard before they change the screen.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.yhkadd_layout_leixing:
                clearFocusAndHideKeyboard();
                //选择银行卡类型
                showBankTypePopup(view);
                break;
            case R.id.yhkadd_layout_khd:
                clearFocusAndHideKeyboard();
                //选择开户行
                pickerView.show();
                break;
            case R.id.yhkadd_getCode:
                // The button is disabled before the request, so repeated taps cannot send
                // duplicate requests. It is enabled again by a failed status, an error, or the end
                // of the countdown.
                if (CommonUtils.isPhoneCorrect(phoneNumber)) {
                    yhkaddGetCode.setEnabled(false);
                    loadingDialog = CommonUtils.showLoadDialog(this);
                    // The source is passed as the string "3" here, while submitBankCard takes it
                    // as the int 3.
                    sendSmsCode(phoneNumber, bankType, cardNumber, "3", loginInfo.getUserId());
                } else {
                    CommonUtils.showMyToast(this, "请输入正确的手机号", 2000);
                }
                break;
            case R.id.yhkadd_iv_xieyi:
                clearFocusAndHideKeyboard();
                // Flips the flag, swaps the icon to match, and rechecks submit. Unticking
                // therefore disables the button at once.
                agreeProtocol = !agreeProtocol;
                if (agreeProtocol) {
                    yhkaddIvXieyi.setBackgroundDrawable(getResources().getDrawable(R.drawable.register_xieyi));
                } else {
                    yhkaddIvXieyi.setBackgroundDrawable(getResources().getDrawable(R.drawable.register_xieyi_hui));
                }
                updateSubmitState(bankType, cardNumber, openingBank, phoneNumber, smsCode, agreeProtocol);
                break;
            case R.id.yhkadd_tv_xieyi:
                clearFocusAndHideKeyboard();
                //银行卡协议
                startActivityWithExtra(ProtocolActivity.class, yhkaddTvXieyi.getText().toString().trim());
                break;
            case R.id.yhkadd_bt_tijiao:
                // Card, phone and code formats are checked here; bankType and openingBank were
                // only required to be non-empty. When several are wrong, only the first failure in
                // order card, phone, code is shown. For example, a bad card number and a bad phone
                // number give only the card message.
                if (CommonUtils.isYhkCorrect(cardNumber)
                        && CommonUtils.isPhoneCorrect(phoneNumber)
                        && CommonUtils.isCodeCorrect(smsCode)) {
                    loadingDialog = CommonUtils.showLoadDialog(this);
                    // applyNo is the value stored by the last successful code request, or empty if
                    // none has succeeded on this screen.
                    submitBankCard(phoneNumber, bankType, cardNumber, 3, loginInfo.getUserId(), openingBank, smsCode, applyNo);
                } else {
                    if (!CommonUtils.isYhkCorrect(cardNumber)) {
                        CommonUtils.showMyToast(this, "银行卡号格式错误", 2000);
                    } else if (!CommonUtils.isPhoneCorrect(phoneNumber)) {
                        CommonUtils.showMyToast(this, "手机号格式错误", 2000);
                    } else if (!CommonUtils.isCodeCorrect(smsCode)) {
                        CommonUtils.showMyToast(this, "验证码格式错误", 2000);
                    }
                }
                break;
        }
    }


    /**
     * 清除焦点，并隐藏键盘
     */
    private void clearFocusAndHideKeyboard() {
        // Clears focus from all three text fields and closes the keyboard for each of them.
        // Callers run it before a popup, the picker, the protocol screen, or a protocol toggle.
        yhkaddEtCode.clearFocus();
        yhkaddEtKahao.clearFocus();
        yhkaddEtPhone.clearFocus();
        CommonUtils.closeKeybord(yhkaddEtCode, this);
        CommonUtils.closeKeybord(yhkaddEtKahao, this);
        CommonUtils.closeKeybord(yhkaddEtPhone, this);
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(String phone, String bankType, String cardNumber, String from, String userid) {
        // Bound until destroy, so an answer that comes while the user is away still starts the
        // countdown or re-enables the button.
        RetrofitHelper.getBorrowService().sendBindCardCode(phone, bankType, cardNumber, from, userid)
                .compose(this.<BangkaInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BangkaInfo>() {
                    @Override
                    public void call(BangkaInfo bangkaInfo) {
                        // Both callbacks delegate to named methods inside the same anonymous
                        // object.
                        handleResult(bangkaInfo);
                    }

                    public void handleResult(BangkaInfo bangkaInfo) {

                        // The dialog is closed before the status is examined, so it goes away on
                        // success and on failure alike.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        // Any status other than "success" counts as failure. On success the apply
                        // number is read from getData() and kept for submit. The server's msg is
                        // shown in both cases.
                        if ("success".equals(bangkaInfo.getStatus())) {
                            yhkaddGetCode.start();//成功，则调用倒计时开始
                            applyNo = bangkaInfo.getData().getApply_no();
                        } else {
                            yhkaddGetCode.setEnabled(true);//失败则获取验证码可点击
                        }
                        CommonUtils.showMyToast(BankCardAddActivity.this, bangkaInfo.getMsg(), 2000);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        // Network and parsing failures land here. They re-enable the code button
                        // and show a fixed message instead of anything from the server.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        yhkaddGetCode.setEnabled(true);//失败则获取验证码可点击
                        CommonUtils.showMyToast(BankCardAddActivity.this, "连接服务器异常", 2000);
                    }
                });
    }

    /**
     * 提交银行卡信息到服务器
     */
    public void submitBankCard(String phone, String bankType, String cardNumber, int from, String userid, String openingBank, String smsCode, String applyNo) {
        // bindToLifecycle ends the subscription at the lifecycle event opposite the one current at
        // subscribe time. A reply that arrives after the screen stops being resumed is therefore
        // dropped, and onPause has already closed the dialog.
        RetrofitHelper.getBankCardService().addBankCard(phone, bankType, cardNumber, from, userid, openingBank, smsCode, applyNo)
                .compose(this.<MessageNoDataInfo>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageNoDataInfo>() {
                    @Override
                    public void call(MessageNoDataInfo messageNoDataInfo) {
                        handleSubmitResult(messageNoDataInfo);
                    }

                    public void handleSubmitResult(MessageNoDataInfo messageNoDataInfo) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        // On success the short 800 ms toast shows, and the screen closes after
                        // 1000 ms. The Handler is created on the main thread because results are
                        // observed there, so finish runs on that thread.
                        if ("success".equals(messageNoDataInfo.getStatus())) {
                            CommonUtils.showMyToast(BankCardAddActivity.this, messageNoDataInfo.getMsg(), 800);
                            //延迟加载关闭页面
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        } else {
                            // On a failed status the form keeps its values, so the user can
                            // correct them and submit again.
                            CommonUtils.showMyToast(BankCardAddActivity.this, messageNoDataInfo.getMsg(), 2000);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        // As with the code request, only a fixed message is shown here. The
                        // entered values are kept for another attempt.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        CommonUtils.showMyToast(BankCardAddActivity.this, "连接服务器异常", 2000);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed here so no loading dialog stays over a screen the user has left; the request
        // callbacks that would otherwise close it check for null.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Analytics pause and resume are reported in pairs, matching onResume below.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
