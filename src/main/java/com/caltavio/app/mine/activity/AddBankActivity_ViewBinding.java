/*
 * Connects an AddBankActivity to its views. The constructor looks up thirteen views by id under a
 * root view and stores each one in a field of the activity. It also attaches click listeners to
 * three of those views, and all three forward to the activity's onViewClicked. unbind reverses
 * this by clearing the fields and listeners, and it may succeed only once per binding.
 */
package com.caltavio.app.mine.activity;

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

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private AddBankActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners after it has nulled those fields.
   */
  private View icBackView;
  private View vfCodeView;
  private View bindGoView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout that drops one of these ids fails here at
    // bind time rather than later.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one; vf_code and bind_go get the same forwarding, each passing the clicked view
    // itself to onViewClicked.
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
    AddBankActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.nameIntro = null;
    target.etName = null;
    target.etIdcard = null;
    target.etBankNum = null;
    target.etPhone = null;
    target.loginEtCode = null;
    target.vf_code = null;
    target.bindGo = null;

    // Detaching the listeners drops the views' references to the activity, which the forwarding
    // listeners capture.
    icBackView.setOnClickListener(null);
    icBackView = null;
    vfCodeView.setOnClickListener(null);
    vfCodeView = null;
    bindGoView.setOnClickListener(null);
    bindGoView = null;
  }
}
