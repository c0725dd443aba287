/*
 * Connects MyTrafficVQApplyOrderAct's annotated fields to the views in its layout and routes
 * clicks on the back and recharge views to onViewClicked. The one-argument constructor searches
 * from the activity window's decor view. The two-argument constructor looks up each id and fails
 * with the given description when a required view is missing or has the wrong type. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears the
 * target, nulls every bound field and removes both listeners; a second call throws.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

public class MyTrafficVQApplyOrderAct_ViewBinding implements Unbinder {
  private MyTrafficVQApplyOrderAct target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View icBackView;

  private View rechargeView;

  @UiThread
  public MyTrafficVQApplyOrderAct_ViewBinding(MyTrafficVQApplyOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrafficVQApplyOrderAct_ViewBinding(final MyTrafficVQApplyOrderAct target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The view is both a field and a click source, so it is found once, cast for the field, and
    // then given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Collapses rapid repeat clicks, so onViewClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.wzCarNum = Utils.findRequiredViewAsType(source, R.id.wz_car_num, "field 'wzCarNum'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.wzTime = Utils.findRequiredViewAsType(source, R.id.wz_time, "field 'wzTime'", TextView.class);
    target.wzPlace = Utils.findRequiredViewAsType(source, R.id.wz_place, "field 'wzPlace'", TextView.class);
    target.wzAct = Utils.findRequiredViewAsType(source, R.id.wz_act, "field 'wzAct'", TextView.class);
    target.wzZhinajin = Utils.findRequiredViewAsType(source, R.id.wz_zhinajin, "field 'wzZhinajin'", TextView.class);
    target.wzService = Utils.findRequiredViewAsType(source, R.id.wz_service, "field 'wzService'", TextView.class);
    target.wzKoufen = Utils.findRequiredViewAsType(source, R.id.wz_koufen, "field 'wzKoufen'", TextView.class);
    target.wzTotalMoney = Utils.findRequiredViewAsType(source, R.id.wz_total_money, "field 'wzTotalMoney'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    // The recharge view follows the same find, cast and listen order as the back view.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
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
    MyTrafficVQApplyOrderAct target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.wzCarNum = null;
    target.shippingAddressTxt = null;
    target.wzTime = null;
    target.wzPlace = null;
    target.wzAct = null;
    target.wzZhinajin = null;
    target.wzService = null;
    target.wzKoufen = null;
    target.wzTotalMoney = null;
    target.moneyAll = null;
    target.recharge = null;

    // Removing the listeners means the views no longer hold callbacks into the activity after
    // unbinding.
    icBackView.setOnClickListener(null);
    icBackView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
