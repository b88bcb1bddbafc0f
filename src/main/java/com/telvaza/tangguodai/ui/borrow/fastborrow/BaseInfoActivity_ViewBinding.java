/*
 * Connects a BaseInfoActivity to the views of an inflated layout and releases them again. The
 * constructor looks up each view by resource id, casts it to the widget type of the matching
 * activity field and stores it there. For the clickable views it also attaches a
 * DebouncingOnClickListener that forwards every click to target.onViewClicked(v), and keeps its
 * own reference to that view. Call unbind() once, on the UI thread, after the constructor. It
 * nulls the same 46 activity fields the constructor filled, detaches the 17 listeners and drops
 * its own references; a second call throws.
 */
package com.telvaza.tangguodai.ui.borrow.fastborrow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.view.CountdownTextView;

/**
 * Besides the target, the only state is one View reference per clickable view. unbind() needs
 * these because it clears the activity's fields before it removes the listeners, so they are its
 * only way back to the views.
 */
public class BaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). It doubles as the flag that makes a second unbind()
   * fail.
   */
  private BaseInfoActivity target;

  private View toolbarIvBackView;

  private View lcImageCpzmView;

  private View lcImageCpfmView;

  private View imageviewXieyiView;

  private View jcxxLayoutJuzhuView;

  private View jcxxLayoutShichangView;

  private View jcxxBtNextView;

  /**
   * The name differs from the activity field it shadows, which is baseinfo_ll_questionIdcar.
   * zxxyView, ksslView, baseupView, rlresetView and rlcgView are likewise shortened from their
   * grxx_textview_ and borrow_textview_ fields.
   */
  private View questionIdcarView;

  private View grxxImageIdZmView;

  private View grxxImageIdFmView;

  private View zxxyView;

  private View ksslView;

  private View baseupView;

  private View rlresetView;

  private View rlcgView;

  private View jcxxLayoutHyzkView;

  private View jcxxLayoutYongtuView;

  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable that carries each clickable view from lookup through cast to
    // listener installation.
    View view;
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call, so no raw View needs keeping.
    target.jcxxBaselayout = Utils.findRequiredViewAsType(source, R.id.jcxx_baselayout, "field 'jcxxBaselayout'", LinearLayout.class);
    // Clickable views take two steps, findRequiredView and then castView with the same id. That
    // way the uncast View can be stored for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
    // The debouncing listener guards against a rapid double tap. In ButterKnife the enabled flag
    // is shared by all such listeners, so one click briefly blocks clicks on every other bound
    // view too, until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls the same method. The activity must tell them
        // apart by v.getId(), so a new clickable id needs a matching branch there.
        target.onViewClicked(v);
      }
    });
    target.toolbarTvName = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_name, "field 'toolbarTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lc_image_cpzm, "field 'lcImageCpzm' and method 'onViewClicked'");
    target.lcImageCpzm = Utils.castView(view, R.id.lc_image_cpzm, "field 'lcImageCpzm'", ImageView.class);
    lcImageCpzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lc_image_cpfm, "field 'lcImageCpfm' and method 'onViewClicked'");
    target.lcImageCpfm = Utils.castView(view, R.id.lc_image_cpfm, "field 'lcImageCpfm'", ImageView.class);
    lcImageCpfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_xieyi, "field 'imageviewXieyi' and method 'onViewClicked'");
    target.imageviewXieyi = Utils.castView(view, R.id.imageview_xieyi, "field 'imageviewXieyi'", ImageView.class);
    imageviewXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here until the next clickable view, the views are only read or updated by the activity
    // and get no listener.
    target.textviewXieyi = Utils.findRequiredViewAsType(source, R.id.textview_xieyi, "field 'textviewXieyi'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.grxxLlFirst = Utils.findRequiredViewAsType(source, R.id.grxx_ll_first, "field 'grxxLlFirst'", LinearLayout.class);
    target.grxxLlSfzSuccess = Utils.findRequiredViewAsType(source, R.id.grxx_ll_sfz_success, "field 'grxxLlSfzSuccess'", LinearLayout.class);
    target.grxxLlRlsbFail = Utils.findRequiredViewAsType(source, R.id.grxx_ll_rlsb_fail, "field 'grxxLlRlsbFail'", LinearLayout.class);
    target.grxxLlRlsbSuccess = Utils.findRequiredViewAsType(source, R.id.grxx_ll_rlsb_success, "field 'grxxLlRlsbSuccess'", LinearLayout.class);
    target.jcxxTvJjdq = Utils.findRequiredViewAsType(source, R.id.jcxx_tv_jjdq, "field 'jcxxTvJjdq'", TextView.class);
    target.jcxxIvJuzhuJiantou = Utils.findRequiredViewAsType(source, R.id.jcxx_iv_juzhu_jiantou, "field 'jcxxIvJuzhuJiantou'", ImageView.class);
    target.jcxxTvXuanzeJuzhu = Utils.findRequiredViewAsType(source, R.id.jcxx_tv_xuanze_juzhu, "field 'jcxxTvXuanzeJuzhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jcxx_layout_juzhu, "field 'jcxxLayoutJuzhu' and method 'onViewClicked'");
    target.jcxxLayoutJuzhu = Utils.castView(view, R.id.jcxx_layout_juzhu, "field 'jcxxLayoutJuzhu'", RelativeLayout.class);
    jcxxLayoutJuzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jcxxTvXiangxi = Utils.findRequiredViewAsType(source, R.id.jcxx_tv_xiangxi, "field 'jcxxTvXiangxi'", TextView.class);
    target.jcxxEtAddress = Utils.findRequiredViewAsType(source, R.id.jcxx_et_address, "field 'jcxxEtAddress'", EditText.class);
    target.jcxxTvJjsc = Utils.findRequiredViewAsType(source, R.id.jcxx_tv_jjsc, "field 'jcxxTvJjsc'", TextView.class);
    target.jcxxIvShichangJiantou = Utils.findRequiredViewAsType(source, R.id.jcxx_iv_shichang_jiantou, "field 'jcxxIvShichangJiantou'", ImageView.class);
    target.jcxxTvXuanzeShichang = Utils.findRequiredViewAsType(source, R.id.jcxx_tv_xuanze_shichang, "field 'jcxxTvXuanzeShichang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jcxx_layout_shichang, "field 'jcxxLayoutShichang' and method 'onViewClicked'");
    target.jcxxLayoutShichang = Utils.castView(view, R.id.jcxx_layout_shichang, "field 'jcxxLayoutShichang'", RelativeLayout.class);
    jcxxLayoutShichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcxx_bt_next, "field 'jcxxBtNext' and method 'onViewClicked'");
    target.jcxxBtNext = Utils.castView(view, R.id.jcxx_bt_next, "field 'jcxxBtNext'", Button.class);
    jcxxBtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.grxxLlLast = Utils.findRequiredViewAsType(source, R.id.grxx_ll_last, "field 'grxxLlLast'", LinearLayout.class);
    // The resource id and the activity field share the name baseinfo_ll_questionIdcar. The stored
    // copy for unbind() is questionIdcarView.
    view = Utils.findRequiredView(source, R.id.baseinfo_ll_questionIdcar, "field 'baseinfo_ll_questionIdcar' and method 'onViewClicked'");
    target.baseinfo_ll_questionIdcar = Utils.castView(view, R.id.baseinfo_ll_questionIdcar, "field 'baseinfo_ll_questionIdcar'", LinearLayout.class);
    questionIdcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast succeeds only if the layout declares this element as CountdownTextView or a
    // subclass of it.
    target.jcxx_countdown_sb = Utils.findRequiredViewAsType(source, R.id.jcxx_countdown_sb, "field 'jcxx_countdown_sb'", CountdownTextView.class);
    view = Utils.findRequiredView(source, R.id.grxx_image_Id_zm, "field 'grxxImageIdZm' and method 'onViewClicked'");
    target.grxxImageIdZm = Utils.castView(view, R.id.grxx_image_Id_zm, "field 'grxxImageIdZm'", ImageView.class);
    grxxImageIdZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.grxx_image_Id_fm, "field 'grxxImageIdFm' and method 'onViewClicked'");
    target.grxxImageIdFm = Utils.castView(view, R.id.grxx_image_Id_fm, "field 'grxxImageIdFm'", ImageView.class);
    grxxImageIdFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.baseinfo_rl_zm = Utils.findRequiredViewAsType(source, R.id.baseinfo_rl_zm, "field 'baseinfo_rl_zm'", RelativeLayout.class);
    // The id here is jcxx_EtName, while the next line's id is jcxxEtCard with no underscore. Each
    // must match the R constant exactly or the lookup throws.
    target.jcxxEtName = Utils.findRequiredViewAsType(source, R.id.jcxx_EtName, "field 'jcxxEtName'", EditText.class);
    target.jcxxEtCard = Utils.findRequiredViewAsType(source, R.id.jcxxEtCard, "field 'jcxxEtCard'", EditText.class);
    target.lcTextviewYxq = Utils.findRequiredViewAsType(source, R.id.lc_textview_yxq, "field 'lcTextviewYxq'", TextView.class);
    target.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", RelativeLayout.class);
    target.grxxllIdSuccess = Utils.findRequiredViewAsType(source, R.id.grxx_ll_IdSuccess, "field 'grxxllIdSuccess'", LinearLayout.class);
    target.baseinfoRlFm = Utils.findRequiredViewAsType(source, R.id.baseinfo_rl_fm, "field 'baseinfoRlFm'", RelativeLayout.class);
    target.grxx_rl_zxsqs = Utils.findRequiredViewAsType(source, R.id.grxx_rl_zxsqs, "field 'grxx_rl_zxsqs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.grxx_textview_zxxy, "field 'grxx_textview_zxxy' and method 'onViewClicked'");
    target.grxx_textview_zxxy = Utils.castView(view, R.id.grxx_textview_zxxy, "field 'grxx_textview_zxxy'", TextView.class);
    zxxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.grxx_textview_kssl, "field 'grxx_textview_kssl' and method 'onViewClicked'");
    // The field is typed Button, so the layout element with this id must be a Button or subclass.
    // For example, a plain TextView there makes castView throw.
    target.grxx_textview_kssl = Utils.castView(view, R.id.grxx_textview_kssl, "field 'grxx_textview_kssl'", Button.class);
    ksslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the kssl view: a Button field, its reference kept in baseupView, and its
    // clicks sent to onViewClicked.
    view = Utils.findRequiredView(source, R.id.grxx_textview_baseup, "field 'grxx_textview_baseup' and method 'onViewClicked'");
    target.grxx_textview_baseup = Utils.castView(view, R.id.grxx_textview_baseup, "field 'grxx_textview_baseup'", Button.class);
    baseupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the only id in the class with the borrow_ prefix. Its listener reference is kept in
    // rlresetView.
    view = Utils.findRequiredView(source, R.id.borrow_textview_rlreset, "field 'borrow_textview_rlreset' and method 'onViewClicked'");
    target.borrow_textview_rlreset = Utils.castView(view, R.id.borrow_textview_rlreset, "field 'borrow_textview_rlreset'", Button.class);
    rlresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.grxx_textview_rlcg, "field 'grxx_textview_rlcg' and method 'onViewClicked'");
    target.grxx_textview_rlcg = Utils.castView(view, R.id.grxx_textview_rlcg, "field 'grxx_textview_rlcg'", TextView.class);
    rlcgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Hyzk and Yongtu pairs each bind a display TextView, then a clickable RelativeLayout
    // around it. Tapping the layout reaches onViewClicked with the layout, not the TextView, as v.
    target.jcxxTvXuanzeHyzk = Utils.findRequiredViewAsType(source, R.id.jcxx_tv_xuanze_hyzk, "field 'jcxxTvXuanzeHyzk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jcxx_layout_hyzk, "field 'jcxxLayoutHyzk' and method 'onViewClicked'");
    target.jcxxLayoutHyzk = Utils.castView(view, R.id.jcxx_layout_hyzk, "field 'jcxxLayoutHyzk'", RelativeLayout.class);
    jcxxLayoutHyzkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jcxxTvXuanzeYongtu = Utils.findRequiredViewAsType(source, R.id.jcxx_tv_xuanze_yongtu, "field 'jcxxTvXuanzeYongtu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jcxx_layout_yongtu, "field 'jcxxLayoutYongtu' and method 'onViewClicked'");
    target.jcxxLayoutYongtu = Utils.castView(view, R.id.jcxx_layout_yongtu, "field 'jcxxLayoutYongtu'", RelativeLayout.class);
    jcxxLayoutYongtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final lookup. If the constructor returns, all 46 activity fields and all 17 stored views are
    // non-null.
    target.lcTextviewFzjg = Utils.findRequiredViewAsType(source, R.id.lc_textview_fzjg, "field 'lcTextviewFzjg'", TextView.class);
  }

  /**
   * The CallSuper annotation makes any subclass that overrides unbind() call this version, so the
   * base bindings are always released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the clearing below after the field itself has
    // been nulled.
    BaseInfoActivity target = this.target;
    // Guard against double release. Once this.target is null, any further call fails at this
    // point, before it could touch the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding stops referencing the activity even if a later step
    // throws.
    this.target = null;

    // After this block, activity code that touches any of these fields sees null. Such code must
    // not run after unbind(), for example from a late callback.
    target.jcxxBaselayout = null;
    target.toolbarIvBack = null;
    target.toolbarTvName = null;
    target.lcImageCpzm = null;
    target.lcImageCpfm = null;
    target.imageviewXieyi = null;
    target.textviewXieyi = null;
    target.textView3 = null;
    target.grxxLlFirst = null;
    target.grxxLlSfzSuccess = null;
    target.grxxLlRlsbFail = null;
    target.grxxLlRlsbSuccess = null;
    target.jcxxTvJjdq = null;
    target.jcxxIvJuzhuJiantou = null;
    target.jcxxTvXuanzeJuzhu = null;
    target.jcxxLayoutJuzhu = null;
    target.jcxxTvXiangxi = null;
    target.jcxxEtAddress = null;
    target.jcxxTvJjsc = null;
    target.jcxxIvShichangJiantou = null;
    target.jcxxTvXuanzeShichang = null;
    target.jcxxLayoutShichang = null;
    target.jcxxBtNext = null;
    target.grxxLlLast = null;
    target.baseinfo_ll_questionIdcar = null;
    target.jcxx_countdown_sb = null;
    target.grxxImageIdZm = null;
    target.grxxImageIdFm = null;
    target.baseinfo_rl_zm = null;
    target.jcxxEtName = null;
    target.jcxxEtCard = null;
    target.lcTextviewYxq = null;
    target.rl_text = null;
    target.grxxllIdSuccess = null;
    target.baseinfoRlFm = null;
    target.grxx_rl_zxsqs = null;
    target.grxx_textview_zxxy = null;
    target.grxx_textview_kssl = null;
    target.grxx_textview_baseup = null;
    target.borrow_textview_rlreset = null;
    target.grxx_textview_rlcg = null;
    target.jcxxTvXuanzeHyzk = null;
    target.jcxxLayoutHyzk = null;
    target.jcxxTvXuanzeYongtu = null;
    target.jcxxLayoutYongtu = null;
    target.lcTextviewFzjg = null;

    // Each anonymous listener captures the final target parameter. Removing it breaks the link
    // from the view back to the activity, so a view that outlives the activity cannot keep it
    // reachable or deliver clicks to it.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    lcImageCpzmView.setOnClickListener(null);
    lcImageCpzmView = null;
    lcImageCpfmView.setOnClickListener(null);
    lcImageCpfmView = null;
    imageviewXieyiView.setOnClickListener(null);
    imageviewXieyiView = null;
    jcxxLayoutJuzhuView.setOnClickListener(null);
    jcxxLayoutJuzhuView = null;
    jcxxLayoutShichangView.setOnClickListener(null);
    jcxxLayoutShichangView = null;
    // The next-step button's listener is removed here. From this point a tap on jcxxBtNext no
    // longer reaches onViewClicked.
    jcxxBtNextView.setOnClickListener(null);
    jcxxBtNextView = null;
    questionIdcarView.setOnClickListener(null);
    questionIdcarView = null;
    grxxImageIdZmView.setOnClickListener(null);
    grxxImageIdZmView = null;
    grxxImageIdFmView.setOnClickListener(null);
    grxxImageIdFmView = null;
    zxxyView.setOnClickListener(null);
    zxxyView = null;
    ksslView.setOnClickListener(null);
    ksslView = null;
    baseupView.setOnClickListener(null);
    baseupView = null;
    // Detaching and nulling happen in pairs. The setOnClickListener(null) call must come before
    // the assignment, because it needs the stored view.
    rlresetView.setOnClickListener(null);
    rlresetView = null;
    rlcgView.setOnClickListener(null);
    rlcgView = null;
    jcxxLayoutHyzkView.setOnClickListener(null);
    jcxxLayoutHyzkView = null;
    // Last pair. Afterwards the binding holds no view and no activity, and only the null target
    // remains to reject another unbind().
    jcxxLayoutYongtuView.setOnClickListener(null);
    jcxxLayoutYongtuView = null;
  }
}
