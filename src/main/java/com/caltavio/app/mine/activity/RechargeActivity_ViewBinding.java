/*
 * ButterKnife binder that connects RechargeActivity's annotated fields and click handler to views
 * in the inflated layout, and undoes that link in unbind. The constructor looks up each view by id
 * and casts it to its field's type. For the seven clickable views it also keeps the view in its
 * own field and attaches a debouncing listener that forwards to onViewClicked. unbind clears the
 * target's fields, detaches the listeners and drops the stored views, and can succeed only once
 * per binding.
 */
package com.caltavio.app.mine.activity;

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

import com.caltavio.app.R;

/**
 * Holds the target plus the seven clickable views, because unbind must still reach those views
 * after the target's fields have been nulled.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RechargeActivity target;

  private View icBackView;

  private View titleRightBtnView;

  private View changeBankView;

  private View withdrawAllView;

  private View txGoView;

  private View withdrawRecordView;

  private View noBankViewView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are fetched as plain View first so the same reference can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_bank, "field 'changeBank' and method 'onViewClicked'");
    target.changeBank = Utils.castView(view, R.id.change_bank, "field 'changeBank'", TextView.class);
    changeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txEtMoney = Utils.findRequiredViewAsType(source, R.id.tx_et_money, "field 'txEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdraw_all, "field 'withdrawAll' and method 'onViewClicked'");
    target.withdrawAll = Utils.castView(view, R.id.withdraw_all, "field 'withdrawAll'", TextView.class);
    withdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_go, "field 'txGo' and method 'onViewClicked'");
    target.txGo = Utils.castView(view, R.id.tx_go, "field 'txGo'", Button.class);
    txGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record, "field 'withdrawRecord' and method 'onViewClicked'");
    target.withdrawRecord = Utils.castView(view, R.id.withdraw_record, "field 'withdrawRecord'", TextView.class);
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.haveBankView = Utils.findRequiredViewAsType(source, R.id.have_bank_view, "field 'haveBankView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.no_bank_view, "field 'noBankView' and method 'onViewClicked'");
    target.noBankView = Utils.castView(view, R.id.no_bank_view, "field 'noBankView'", LinearLayout.class);
    noBankViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor; the override must call through to this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer points at the activity.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.bankIcon = null;
    target.bankName = null;
    target.bankNum = null;
    target.changeBank = null;
    target.txEtMoney = null;
    target.withdrawAll = null;
    target.balanceTxt = null;
    target.txGo = null;
    target.withdrawRecord = null;
    target.haveBankView = null;
    target.noBankView = null;

    // Each anonymous listener captures the target, so detaching them stops the views from holding
    // the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    changeBankView.setOnClickListener(null);
    changeBankView = null;
    withdrawAllView.setOnClickListener(null);
    withdrawAllView = null;
    txGoView.setOnClickListener(null);
    txGoView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
    noBankViewView.setOnClickListener(null);
    noBankViewView = null;
  }
}
