/*
 * Connects BindMobileAct's view fields to the views in its layout and sends clicks on four of them
 * to target.onViewClicked. The constructor fills every field and keeps each clickable view, so
 * that unbind can later detach each listener and null each field, letting go of the activity.
 * Clicks pass through debouncing listeners, so a fast double tap yields one call instead of two.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class BindMobileAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which marks the binding as spent.
   */
  private BindMobileAct target;

  /**
   * These four views are kept only so unbind can remove the click listeners set on them.
   */
  private View registCodeView;
  private View loginTvRegisterView;
  private View selectIconView;
  private View serviceIntroView;

  @UiThread
  public BindMobileAct_ViewBinding(BindMobileAct target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileAct_ViewBinding(final BindMobileAct target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is not in the layout or the view has another type,
    // so a layout missing one of these ids fails at bind time rather than later with a
    // NullPointerException; the quoted text names the field in that message.
    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
    target.registEtCode = Utils.findRequiredViewAsType(source, R.id.regist_et_code, "field 'registEtCode'", EditText.class);
    // For a clickable view the plain view is found first, then cast for the field, and the uncast
    // reference is stored for unbind.
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; the activity tells the four apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivPhone2 = Utils.findRequiredViewAsType(source, R.id.iv_phone2, "field 'ivPhone2'", ImageView.class);
    target.ivPhone3 = Utils.findRequiredViewAsType(source, R.id.iv_phone3, "field 'ivPhone3'", ImageView.class);
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
    target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
    loginTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_icon, "field 'selectIcon' and method 'onViewClicked'");
    target.selectIcon = Utils.castView(view, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    selectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_intro, "field 'serviceIntro' and method 'onViewClicked'");
    target.serviceIntro = Utils.castView(view, R.id.service_intro, "field 'serviceIntro'", TextView.class);
    serviceIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is bound but gets no listener, so it has no entry among the kept views.
    target.xieyiView = Utils.findRequiredViewAsType(source, R.id.xieyi_view, "field 'xieyiView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileAct target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_back = null;
    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.loginEtPasswordAgain = null;
    target.registEtCode = null;
    target.registCode = null;
    target.ivPhone = null;
    target.ivPhone2 = null;
    target.ivPhone3 = null;
    target.loginTestMain = null;
    target.loginTvRegister = null;
    target.selectIcon = null;
    target.serviceIntro = null;
    target.xieyiView = null;

    // The listeners refer to the activity; clearing them and dropping the views lets the activity
    // be collected while the views live on.
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    loginTvRegisterView.setOnClickListener(null);
    loginTvRegisterView = null;
    selectIconView.setOnClickListener(null);
    selectIconView = null;
    serviceIntroView.setOnClickListener(null);
    serviceIntroView = null;
  }
}
