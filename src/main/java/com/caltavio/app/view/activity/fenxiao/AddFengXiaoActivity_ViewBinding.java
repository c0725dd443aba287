/*
 * Connects AddFengXiaoActivity's fifteen fields to the views of its layout and sends clicks on the
 * back, code and submit views to its onViewClicked. Each view is found by id and cast to its
 * field's type. The three clickable views are kept so unbind can remove their listeners after
 * nulling every field.
 */
package com.caltavio.app.view.activity.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

public class AddFengXiaoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value there means the bindings are already gone.
   */
  private AddFengXiaoActivity target;

  private View icBackView;
  /**
   * vfCodeView and bindGoView, with icBackView, are held only so unbind can detach their
   * listeners.
   */
  private View vfCodeView;
  private View bindGoView;

  @UiThread
  public AddFengXiaoActivity_ViewBinding(AddFengXiaoActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFengXiaoActivity_ViewBinding(final AddFengXiaoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in the quoted text, if the id is not in the
    // layout or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Debouncing listeners filter rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.nameIntro = Utils.findRequiredViewAsType(source, R.id.name_intro, "field 'nameIntro'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.et_kaihuhan_hanhao = Utils.findRequiredViewAsType(source, R.id.et_kaihuhan_hanhao, "field 'et_kaihuhan_hanhao'", EditText.class);
    target.et_kaihuhan = Utils.findRequiredViewAsType(source, R.id.et_kaihuhan, "field 'et_kaihuhan'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.ed_bank_num, "field 'etBankNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'etPhone'", EditText.class);
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vf_code, "field 'vf_code' and method 'onViewClicked'");
    target.vf_code = Utils.castView(view, R.id.vf_code, "field 'vf_code'", TextView.class);
    vfCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_go, "field 'bindGo' and method 'onViewClicked'");
    target.bindGo = Utils.castView(view, R.id.bind_go, "field 'bindGo'", Button.class);
    bindGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFengXiaoActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.nameIntro = null;
    target.etName = null;
    target.et_kaihuhan_hanhao = null;
    target.et_kaihuhan = null;
    target.etIdcard = null;
    target.etBankNum = null;
    target.etPhone = null;
    target.loginEtCode = null;
    target.vf_code = null;
    target.bindGo = null;

    // Removing the listeners frees the activity, which each anonymous listener holds through the
    // captured target.
    icBackView.setOnClickListener(null);
    icBackView = null;
    vfCodeView.setOnClickListener(null);
    vfCodeView = null;
    bindGoView.setOnClickListener(null);
    bindGoView = null;
  }
}
