/*
 * Connects ChangePWDActivity's fields to its layout's views and routes clicks on three of them,
 * the confirm button, the back icon and the message-code view, to target.onViewClicked through
 * debouncing listeners, so a double tap gives one call. The clickable views are kept so unbind can
 * detach their listeners after nulling every field.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ChangePWDActivity_ViewBinding implements Unbinder {
  private ChangePWDActivity target;

  private View confirmBtnView;
  private View icBackView;
  private View messageCodeView;

  @UiThread
  public ChangePWDActivity_ViewBinding(ChangePWDActivity target) {
    // Searches from the decor view, so the activity must have set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePWDActivity_ViewBinding(final ChangePWDActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException here, naming the field
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
    // Each clickable view is found, cast for the field, and its plain reference stored for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_code, "field 'messageCode' and method 'onViewClicked'");
    target.messageCode = Utils.castView(view, R.id.message_code, "field 'messageCode'", TextView.class);
    messageCodeView = view;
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
    ChangePWDActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.loginEtPhone = null;
    target.loginEtCode = null;
    target.loginEtPassword = null;
    target.loginEtPasswordAgain = null;
    target.confirmBtn = null;
    target.loginTestMain = null;
    target.icBack = null;
    target.messageCode = null;

    // Removing listeners breaks their hold on the activity; the view references are then dropped
    // too.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    messageCodeView.setOnClickListener(null);
    messageCodeView = null;
  }
}
