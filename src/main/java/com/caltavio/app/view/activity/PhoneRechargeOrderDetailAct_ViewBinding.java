/*
 * Connects PhoneRechargeOrderDetailAct to its layout. The constructor looks up each required view
 * under the given root, casts it and stores it in the activity's fields. For the five tappable
 * views it also keeps the view and installs a debouncing listener that forwards to onViewClicked.
 * unbind undoes this exactly once: it clears the target, nulls each field and removes the five
 * listeners. A missing or wrongly typed view throws during the constructor, with a message naming
 * the field it was meant for.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

/**
 * Binds PhoneRechargeOrderDetailAct's views and routes taps on cancel_order_btn, ic_back, copy_btn,
 * pay_btn and plan_view to its onViewClicked.
 */
public class PhoneRechargeOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  private PhoneRechargeOrderDetailAct target;
  /**
   * Kept only so unbind can remove the listeners.
   */
  private View icBackView;
  private View copyBtnView;
  private View payBtnView;
  private View planViewView;
  private View cancelOrderBtnView;

  @UiThread
  public PhoneRechargeOrderDetailAct_ViewBinding(PhoneRechargeOrderDetailAct target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRechargeOrderDetailAct_ViewBinding(final PhoneRechargeOrderDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; its message names both the field and the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops taps that follow one another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one call, and no reference to them is kept
    // here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.pcPrice = Utils.findRequiredViewAsType(source, R.id.pc_price, "field 'pcPrice'", TextView.class);
    target.pcPhone = Utils.findRequiredViewAsType(source, R.id.pc_phone, "field 'pcPhone'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    target.pcContent = Utils.findRequiredViewAsType(source, R.id.pc_content, "field 'pcContent'", TextView.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pcCoupon = Utils.findRequiredViewAsType(source, R.id.pc_coupon, "field 'pcCoupon'", TextView.class);
    target.planIntro = Utils.findRequiredViewAsType(source, R.id.plan_intro, "field 'planIntro'", TextView.class);
    target.packageDetailView = Utils.findRequiredViewAsType(source, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.plan_view, "field 'planView' and method 'onViewClicked'");
    target.planView = Utils.castView(view, R.id.plan_view, "field 'planView'", LinearLayout.class);
    planViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pcTotalPrice = Utils.findRequiredViewAsType(source, R.id.pc_total_price, "field 'pcTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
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
    PhoneRechargeOrderDetailAct target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer holds the views.
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.title = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.pcPrice = null;
    target.pcPhone = null;
    target.deliveryTime = null;
    target.expressNumber = null;
    target.pcContent = null;
    target.packageDetailTxt = null;
    target.shippingAddressTxt = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.ll_view = null;
    target.payBtn = null;
    target.pcCoupon = null;
    target.planIntro = null;
    target.packageDetailView = null;
    target.planView = null;
    target.pcTotalPrice = null;
    target.cancelOrderBtn = null;

    // Listeners are removed so the views no longer hold the activity through their callbacks.
    icBackView.setOnClickListener(null);
    icBackView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    planViewView.setOnClickListener(null);
    planViewView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
  }
}
