/*
 * Collects the borrower's identity and then basic details in two panels of one screen, and sends
 * each to the server. Photos of both ID card sides are read by IdCardOcr into the form, and a face
 * photo is checked against the front side by FaceVerifier. The facePassed and agreeProtocol flags,
 * together with the form checks, gate the identity submission. send posts the identity step and,
 * on a "success" status, swaps grxxLlFirst for grxxLlLast; the details step is posted the same way
 * and finishes the screen. The area picker is built once in initData from two bundled JSON files,
 * and the other three choices come from string arrays through pick.
 */
package com.telvaza.tangguodai.ui.borrow.fastborrow;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;
import com.telvaza.tangguodai.entity.ShengShiQuBean;
import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.ui.common.ProtocolActivity;
import com.telvaza.tangguodai.ui.common.QuestionActivity;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.telvaza.tangguodai.utils.JsonUtils;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;
import com.telvaza.tangguodai.view.CountdownTextView;
import com.telvaza.tangguodai.view.pickerview.OptionsPickerView;
import com.telvaza.verify.FaceVerifier;
import com.telvaza.verify.IdCardOcr;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 基本信息: first the identity (ID card photos and their text, face check, credit agreement), then
 * home area, address, time lived there, marital status and the loan's use.
 */
public class BaseInfoActivity extends RxAppCompatBaseActivity {
    /**
     * These codes tell onActivityResult which capture returned: the front side, the back side or
     * the face.
     */
    static final int REQUEST_ID_FRONT = 1;
    static final int REQUEST_ID_BACK = 2;
    static final int REQUEST_FACE = 3;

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

    /**
     * Replaced by each send and dismissed by that send's success or error callback.
     */
    private Dialog loadingDialog;
    /**
     * Capture thumbnails. The form is filled once both are set, and the face check compares
     * against idFront.
     */
    private Bitmap idFront;
    private Bitmap idBack;
    /**
     * Set by each face capture's result, so a later failed attempt clears an earlier pass.
     */
    private boolean facePassed;
    /**
     * Toggled by the agreement image; the identity submission needs it true.
     */
    private boolean agreeProtocol;
    /**
     * Built once in initData; the home area row only shows it.
     */
    private OptionsPickerView pickerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTvName.setText("基本信息");
        // Provinces and their cities come from two asset files. Index i of the city list holds the
        // cities of province i, which the select listener relies on.
        final ShengShiQuBean area = JsonUtils.getShengShiJson(JsonUtils.getJson(this, "province.json"), JsonUtils.getJson(this, "area.json"));
        pickerView = new OptionsPickerView(this);
        pickerView.setPicker(area.getProvinceBeanList(), area.getCityList(), true);
        pickerView.setCyclic(false, false, false);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // The chosen text is the province name, a space and the city name; the third
                // option is not used.
                jcxxTvXuanzeJuzhu.setText(area.getProvinceBeanList().get(options1).getPickerViewText() + " " + area.getCityList().get(options1).get(options2));
            }
        });
    }

    @Override
    public void initEvent() {
        // The retry button is disabled when the countdown reports onChangeNew; onChangeOld clears
        // the countdown text and re-enables the button.
        jcxx_countdown_sb.setOnChangeListener(new CountdownTextView.OnChangeListener() {
            @Override
            public void onChangeNew() {
                borrow_textview_rlreset.setEnabled(false);
            }

            @Override
            public void onChangeOld() {
                jcxx_countdown_sb.setText("");
                borrow_textview_rlreset.setEnabled(true);
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.lc_image_cpzm, R.id.lc_image_cpfm, R.id.imageview_xieyi, R.id.jcxx_layout_juzhu, R.id.jcxx_layout_shichang, R.id.jcxx_bt_next, R.id.baseinfo_ll_questionIdcar, R.id.grxx_image_Id_zm, R.id.grxx_image_Id_fm, R.id.grxx_textview_zxxy, R.id.grxx_textview_kssl, R.id.grxx_textview_baseup, R.id.borrow_textview_rlreset, R.id.grxx_textview_rlcg, R.id.jcxx_layout_hyzk, R.id.jcxx_layout_yongtu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.lc_image_cpzm:
            case R.id.grxx_image_Id_zm:
                // Both front-side views start the same capture. ACTION_IMAGE_CAPTURE without an
                // output uri returns a small bitmap in the data extra, which onActivityResult
                // reads.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_ID_FRONT);
                break;
            case R.id.lc_image_cpfm:
            case R.id.grxx_image_Id_fm:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_ID_BACK);
                break;
            case R.id.grxx_textview_kssl:
            case R.id.borrow_textview_rlreset:
                // The fail panel is hidden before each new face attempt; a new failure shows it
                // again.
                grxxLlRlsbFail.setVisibility(View.GONE);
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_FACE);
                break;
            case R.id.grxx_textview_rlcg:
                // This shows the credit authorization row and the identity submit button, which
                // the user cannot reach before this point.
                grxxLlRlsbSuccess.setVisibility(View.GONE);
                grxx_rl_zxsqs.setVisibility(View.VISIBLE);
                grxx_textview_baseup.setVisibility(View.VISIBLE);
                break;
            case R.id.imageview_xieyi:
                agreeProtocol = !agreeProtocol;
                // The image switches between the agreed and grey state to match the flag.
                imageviewXieyi.setBackgroundDrawable(getResources().getDrawable(agreeProtocol ? R.drawable.register_xieyi : R.drawable.register_xieyi_hui));
                break;
            case R.id.grxx_textview_zxxy:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("switch", 1));
                break;
            case R.id.baseinfo_ll_questionIdcar:
                startActivity(new Intent(this, QuestionActivity.class));
                break;
            case R.id.jcxx_layout_juzhu:
                pickerView.show();
                break;
            case R.id.jcxx_layout_shichang:
                pick(R.array.live_times, jcxxTvXuanzeShichang);
                break;
            case R.id.jcxx_layout_hyzk:
                pick(R.array.marriages, jcxxTvXuanzeHyzk);
                break;
            case R.id.jcxx_layout_yongtu:
                pick(R.array.purposes, jcxxTvXuanzeYongtu);
                break;
            case R.id.grxx_textview_baseup:
                // The checks run in order and only the first failing one is shown. With both
                // photos present and an empty name, the toast asks for the name even if the face
                // check is also missing.
                String missing = null;
                if (idFront == null || idBack == null) {
                    missing = "请拍摄身份证正反面";
                } else if (text(jcxxEtName).isEmpty()) {
                    missing = "请填写姓名";
                } else if (!text(jcxxEtCard).matches("\\d{17}[\\dXx]")) {
                    missing = "身份证号格式错误";
                } else if (text(lcTextviewYxq).isEmpty() || text(lcTextviewFzjg).isEmpty()) {
                    missing = "请填写有效期限和签发机关";
                } else if (!facePassed) {
                    missing = "请完成人脸识别";
                } else if (!agreeProtocol) {
                    missing = "请阅读并同意征信授权书";
                }
                if (missing != null) {
                    CommonUtils.showMyToast(this, missing, 2000);
                } else {
                    // false marks the identity step, so success moves to the details panel instead
                    // of closing the screen.
                    send(RetrofitHelper.getUserService().sendIdentity(userId(), text(jcxxEtName), text(jcxxEtCard), text(lcTextviewYxq), text(lcTextviewFzjg)), false);
                }
                break;
            case R.id.jcxx_bt_next:
                // Every value is trimmed first, so whitespace alone counts as empty.
                if (text(jcxxTvXuanzeJuzhu).isEmpty() || text(jcxxEtAddress).isEmpty() || text(jcxxTvXuanzeShichang).isEmpty()
                        || text(jcxxTvXuanzeHyzk).isEmpty() || text(jcxxTvXuanzeYongtu).isEmpty()) {
                    CommonUtils.showMyToast(this, "请填写完整信息", 2000);
                } else {
                    // true marks the last step: success closes the screen.
                    send(RetrofitHelper.getUserService().sendBaseInfo(userId(), text(jcxxTvXuanzeJuzhu), text(jcxxEtAddress),
                            text(jcxxTvXuanzeShichang), text(jcxxTvXuanzeHyzk), text(jcxxTvXuanzeYongtu)), true);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photo is null when the capture was cancelled or returned no data extra.
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        switch (requestCode) {
            case REQUEST_ID_FRONT:
            case REQUEST_ID_BACK:
                // A cancelled ID capture keeps the earlier photo of that side.
                if (photo == null) return;
                if (requestCode == REQUEST_ID_FRONT) {
                    idFront = photo;
                    grxxImageIdZm.setImageBitmap(photo);
                } else {
                    idBack = photo;
                    grxxImageIdFm.setImageBitmap(photo);
                }
                // The form is filled only once both sides exist, and again after each retake of
                // either side, which overwrites any edits to those fields.
                if (idFront != null && idBack != null) {
                    IdCardOcr.Result card = IdCardOcr.read(idFront, idBack);
                    jcxxEtName.setText(card.name);
                    jcxxEtCard.setText(card.number);
                    lcTextviewYxq.setText(card.validity);
                    lcTextviewFzjg.setText(card.office);
                    grxxllIdSuccess.setVisibility(View.VISIBLE);
                    grxxLlSfzSuccess.setVisibility(View.VISIBLE);
                }
                break;
            case REQUEST_FACE:
                // photo is null here after a cancelled capture, and idFront is null if no front
                // photo was taken; both go to verify as they are.
                facePassed = FaceVerifier.verify(idFront, photo);
                if (facePassed) {
                    grxxLlSfzSuccess.setVisibility(View.GONE);
                    grxxLlRlsbSuccess.setVisibility(View.VISIBLE);
                } else {
                    grxxLlRlsbFail.setVisibility(View.VISIBLE);
                    // The countdown drives the retry button through the listener set in initEvent.
                    jcxx_countdown_sb.start();
                }
                break;
        }
    }

    private void pick(int arrayId, final TextView target) {
        // The tapped position indexes the same array, so the chosen entry's text is written into
        // target.
        final String[] items = getResources().getStringArray(arrayId);
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                target.setText(items[which]);
            }
        }).show();
    }

    private static String text(TextView view) {
        // Trimmed text, used for every check and for every value sent.
        return view.getText().toString().trim();
    }

    private String userId() {
        // Read on each send from the login stored by SharedPreferencesPaser.
        return SharedPreferencesPaser.getInstance(this).getLoginMessage().getUserId();
    }

    /**
     * Sends a step; on success the identity step moves to the last step, the last step finishes.
     */
    private void send(Observable<MessageNoDataInfo> request, final boolean lastStep) {
        loadingDialog = CommonUtils.showLoadDialog(this);
        request.compose(this.<MessageNoDataInfo>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageNoDataInfo>() {
                    @Override
                    public void call(MessageNoDataInfo info) {
                        // The dialog is closed first on both paths.
                        loadingDialog.dismiss();
                        // The server's message is shown whatever the status; only "success" moves
                        // the flow on, and a null status counts as failure.
                        CommonUtils.showMyToast(BaseInfoActivity.this, info.getMsg(), 2000);
                        if (!"success".equals(info.getStatus())) return;
                        if (lastStep) {
                            finish();
                        } else {
                            grxxLlFirst.setVisibility(View.GONE);
                            grxxLlLast.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        // Any failure of the request, including a parse error, shows this generic
                        // toast and leaves the panels as they were.
                        CommonUtils.showMyToast(BaseInfoActivity.this, "连接服务器异常", 2000);
                    }
                });
    }
}
