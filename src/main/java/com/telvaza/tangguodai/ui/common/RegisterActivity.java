/*
 * Registers a new account with a phone number, an SMS code and a password. At setup a picture code
 * is loaded under captchaToken, a random id fixed for this screen's life, and tapping the image
 * reloads it. Asking for an SMS code sends the phone, the typed picture code and that same id. The
 * code button is disabled while the request runs; it then either counts down or is re-enabled, and
 * its listener frees it again when the countdown ends. Registering checks every input locally
 * first; on success it saves the returned user and closes the screen.
 */
package com.telvaza.tangguodai.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;
import com.telvaza.tangguodai.entity.common.LoginMessageInfo;
import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;
import com.telvaza.tangguodai.view.CountdownButton;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.UUID;

import okhttp3.ResponseBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 注册页面
 */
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

    private Dialog loadingDialog;
    /**
     * Starts true: the agreement counts as accepted until the user unticks it.
     */
    private boolean agreeProtocol = true;
    /**
     * Names this screen's picture code to the server, which checks the typed code against it.
     */
    private final String captchaToken = UUID.randomUUID().toString();

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadCaptcha();
    }

    @Override
    public void initEvent() {
        // onChangeOld fires when the countdown reaches zero. Re-enabling here is what frees the
        // button after a successful send, because sendSmsCode leaves it disabled while counting.
        registerGetCode.setOnChangeListener(new CountdownButton.OnChangeListener() {
            @Override
            public void onChangeNew() {

            }

            @Override
            public void onChangeOld() {
                registerGetCode.setText("重发验证码");
                registerGetCode.setEnabled(true);
            }
        });
    }

    @OnClick({R.id.register_iv_back, R.id.register_getCode, R.id.register_iv_xieyi, R.id.register_tv_xieyi, R.id.register_bt_zhece, R.id.register_gettuwencode})
    public void onClick(View view) {
        // Read on every click because both the SMS request and registration need it. It is
        // trimmed, so surrounding spaces do not fail the format check.
        String phone = registerEtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.register_iv_back:
                finish();
                break;
            case R.id.register_gettuwencode:
                loadCaptcha();
                break;
            case R.id.register_getCode:
                String captcha = registerEtTuwenCode.getText().toString().trim();
                // The checks run in order and stop at the first failure. For example,
                // "12345678901" fails the phone pattern, because its second digit must be 3 to 9,
                // before the picture code is even looked at.
                if (!CommonUtils.isPhoneCorrect(phone)) {
                    CommonUtils.showMyToast(this, "请输入正确的手机号", 2000);
                } else if (captcha.isEmpty()) {
                    CommonUtils.showMyToast(this, "请输入图形验证码", 2000);
                } else {
                    // Disabled before sending so repeated taps cannot fire several requests. Every
                    // callback of sendSmsCode either starts the countdown or re-enables the
                    // button.
                    registerGetCode.setEnabled(false);
                    sendSmsCode(phone, captcha);
                }
                break;
            case R.id.register_iv_xieyi:
                agreeProtocol = !agreeProtocol;
                registerIvXieyi.setBackgroundDrawable(getResources().getDrawable(agreeProtocol ? R.drawable.register_xieyi : R.drawable.register_xieyi_hui));
                break;
            case R.id.register_tv_xieyi:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("switch", 4));
                break;
            case R.id.register_bt_zhece:
                String code = registerEtCode.getText().toString().trim();
                // The password is not trimmed, so spaces count towards the six characters.
                String password = registerEtPassword.getText().toString();
                // The order is phone format, then a 4 to 8 digit code, then at least 6 password
                // characters, then agreement. Only the first failing check is reported.
                if (!CommonUtils.isPhoneCorrect(phone)) {
                    CommonUtils.showMyToast(this, "手机号格式错误", 2000);
                } else if (!CommonUtils.isCodeCorrect(code)) {
                    CommonUtils.showMyToast(this, "验证码格式错误", 2000);
                } else if (password.length() < 6) {
                    CommonUtils.showMyToast(this, "请设置至少6位的密码", 2000);
                } else if (!agreeProtocol) {
                    CommonUtils.showMyToast(this, "请阅读并同意注册协议", 2000);
                } else {
                    register(phone, code, password);
                }
                break;
        }
    }

    /**
     * 加载图形验证码
     */
    private void loadCaptcha() {
        // Each reload sends the same captchaToken, so a reloaded picture is fetched under the same
        // id that sendSmsCode later sends.
        RetrofitHelper.getUserService().getCaptcha(captchaToken)
                .compose(this.<ResponseBody>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody body) {
                        // decodeStream returns null for bytes that are not an image, and passing
                        // null to setImageBitmap clears the view.
                        registerGettuwencode.setImageBitmap(BitmapFactory.decodeStream(body.byteStream()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the previous picture, or none, stays on screen; tapping the
                        // image tries again.
                        CommonUtils.showMyToast(RegisterActivity.this, "连接服务器异常", 2000);
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(String phone, String captcha) {
        // Kept until destroy: an answer that comes while the user is away must still free the button.
        RetrofitHelper.getUserService().sendRegisterCode(phone, captcha, captchaToken)
                .compose(this.<MessageNoDataInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageNoDataInfo>() {
                    @Override
                    public void call(MessageNoDataInfo info) {
                        // Only the exact status "success" starts the countdown. Any other status
                        // re-enables the button at once so the user can retry.
                        if ("success".equals(info.getStatus())) {
                            registerGetCode.start();
                        } else {
                            registerGetCode.setEnabled(true);
                        }
                        CommonUtils.showMyToast(RegisterActivity.this, info.getMsg(), 2000);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        registerGetCode.setEnabled(true);
                        CommonUtils.showMyToast(RegisterActivity.this, "连接服务器异常", 2000);
                    }
                });
    }

    /**
     * 注册，成功后保存用户并关闭页面
     */
    private void register(String phone, String code, String password) {
        // Not cancelable, so it blocks further taps until one of the callbacks dismisses it.
        loadingDialog = CommonUtils.showLoadDialog(this);
        RetrofitHelper.getUserService().register(phone, code, password)
                .compose(this.<LoginMessageInfo>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginMessageInfo>() {
                    @Override
                    public void call(LoginMessageInfo info) {
                        loadingDialog.dismiss();
                        CommonUtils.showMyToast(RegisterActivity.this, info.getMsg(), 2000);
                        if ("success".equals(info.getStatus())) {
                            // The user is saved before closing, so screens that read the saved
                            // login, such as the withdrawal screen, see the new account.
                            SharedPreferencesPaser.getInstance(RegisterActivity.this).saveLoginMessage(info.getData());
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        CommonUtils.showMyToast(RegisterActivity.this, "连接服务器异常", 2000);
                    }
                });
    }
}
