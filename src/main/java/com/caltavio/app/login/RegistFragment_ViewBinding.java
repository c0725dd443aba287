/*
 * Connects RegistFragment to its inflated layout. The constructor looks up each bound id in the
 * source view, casts it to the field's type and assigns it. For the five clickable ids it also
 * installs a listener that forwards to onViewClicked. Those five views are kept in their own
 * fields so that unbind can detach the listeners after clearing the target's fields and its
 * reference.
 */
package com.caltavio.app.login;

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

public class RegistFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, and that null state is what makes a second unbind fail.
   */
  private RegistFragment target;

  /**
   * Held only so unbind can remove their listeners once the target's own fields are cleared.
   */
  private View btnClearView;
  private View registCodeView;
  private View openPsdView;
  private View xieyiViewView;
  private View loginView;

  @UiThread
  public RegistFragment_ViewBinding(final RegistFragment target, View source) {
    this.target = target;

    View view;
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    // For clickable ids the lookup comes before the cast, so one view is both stored in the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    // Passes the clicked view on unchanged, and onViewClicked tells the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEtCode = Utils.findRequiredViewAsType(source, R.id.regist_et_code, "field 'registEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPassword2 = Utils.findRequiredViewAsType(source, R.id.login_et_password2, "field 'loginEtPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.open_psd, "field 'openPsd' and method 'onViewClicked'");
    target.openPsd = Utils.castView(view, R.id.open_psd, "field 'openPsd'", ImageView.class);
    openPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.registEtInvite = Utils.findRequiredViewAsType(source, R.id.regist_et_invite, "field 'registEtInvite'", EditText.class);
    // Ids without click handling are only looked up, cast and assigned.
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    target.serviceIntro = Utils.findRequiredViewAsType(source, R.id.service_intro, "field 'serviceIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi_view, "field 'xieyiView' and method 'onViewClicked'");
    target.xieyiView = Utils.castView(view, R.id.xieyi_view, "field 'xieyiView'", LinearLayout.class);
    xieyiViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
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
    RegistFragment target = this.target;
    // Because target is cleared before anything else, a repeated call throws here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtPhone = null;
    target.btnClear = null;
    target.registEtCode = null;
    target.registCode = null;
    target.loginEtPassword2 = null;
    target.openPsd = null;
    target.loginEtPassword = null;
    target.registEtInvite = null;
    target.selectIcon = null;
    target.serviceIntro = null;
    target.xieyiView = null;
    target.login = null;

    // Removing the listeners drops the anonymous callbacks that capture the fragment, so these
    // views no longer reach it.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    openPsdView.setOnClickListener(null);
    openPsdView = null;
    xieyiViewView.setOnClickListener(null);
    xieyiViewView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
