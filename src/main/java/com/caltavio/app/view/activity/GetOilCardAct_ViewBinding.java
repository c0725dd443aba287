/*
 * Connects GetOilCardAct's annotated view fields to the views found under a root view and sends
 * clicks on eight of them to its onViewClicked. The constructor looks up each view by id, casts it
 * to the field's type and stores it in the activity. Clickable views are also kept in this
 * object's own fields so that unbind can later remove their listeners. unbind undoes all of it: it
 * nulls the activity's view fields, detaches the listeners and drops the reference to the
 * activity, and it may be called only once.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GetOilCardAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null here is how a second unbind call is detected.
   */
  private GetOilCardAct target;

  /**
   * Each of these eight fields keeps one view that was given a click listener, so unbind can
   * remove it again.
   */
  private View view2131297388;

  private View view2131297308;

  private View view2131297989;

  private View view2131298730;

  private View view2131297608;

  private View view2131297611;

  private View view2131297258;

  private View view2131296914;

  @UiThread
  public GetOilCardAct_ViewBinding(GetOilCardAct target) {
    // Uses the window's decor view as the root, so every bound view is searched for in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetOilCardAct_ViewBinding(final GetOilCardAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every bound id.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, because the same view is
    // also stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297388 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the others to onViewClicked
    // with the clicked view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    // have_Address_view and no_Address_view get separate listeners but lead to the same branch of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.have_Address_view, "field 'haveAddressView' and method 'onViewClicked'");
    target.haveAddressView = Utils.castView(view, R.id.have_Address_view, "field 'haveAddressView'", RelativeLayout.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_Address_view, "field 'noAddressView' and method 'onViewClicked'");
    target.noAddressView = Utils.castView(view, R.id.no_Address_view, "field 'noAddressView'", RelativeLayout.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_plan, "field 'selectPlan' and method 'onViewClicked'");
    target.selectPlan = Utils.castView(view, R.id.select_plan, "field 'selectPlan'", RelativeLayout.class);
    view2131298730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kapian1Select = Utils.findRequiredViewAsType(source, R.id.kapian1_select, "field 'kapian1Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kapian1_icon, "field 'kapian1Icon' and method 'onViewClicked'");
    target.kapian1Icon = Utils.castView(view, R.id.kapian1_icon, "field 'kapian1Icon'", ImageView.class);
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kapian2Select = Utils.findRequiredViewAsType(source, R.id.kapian2_select, "field 'kapian2Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kapian2_icon, "field 'kapian2Icon' and method 'onViewClicked'");
    target.kapian2Icon = Utils.castView(view, R.id.kapian2_icon, "field 'kapian2Icon'", ImageView.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productOldPrice = Utils.findRequiredViewAsType(source, R.id.product_old_price, "field 'productOldPrice'", TextView.class);
    target.kapian1_rest = Utils.findRequiredViewAsType(source, R.id.kapian1_rest, "field 'kapian1_rest'", TextView.class);
    target.kapian2_rest = Utils.findRequiredViewAsType(source, R.id.kapian2_rest, "field 'kapian2_rest'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    // ceR2 is the row that initData shows or hides depending on how many cards the reply holds.
    target.ceR2 = Utils.findRequiredViewAsType(source, R.id.ce_r2, "field 'ceR2'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get_rule_txt, "field 'getRuleTxt' and method 'onViewClicked'");
    target.getRuleTxt = Utils.castView(view, R.id.get_rule_txt, "field 'getRuleTxt'", TextView.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    target.postfee_txt = Utils.findRequiredViewAsType(source, R.id.postfee_txt, "field 'postfee_txt'", TextView.class);
    target.select_oidpac = Utils.findRequiredViewAsType(source, R.id.select_oidpac, "field 'select_oidpac'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn' and method 'onViewClicked'");
    target.confirmExchangeBtn = Utils.castView(view, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn'", TextView.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_view is the anchor that showPop centres its popup on.
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetOilCardAct target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this object no longer points at the activity.
    this.target = null;

    // Nulling every view field lets the destroyed activity's views be collected, and the activity
    // must not use them after onDestroy.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.haveAddressView = null;
    target.noAddressView = null;
    target.selectPlan = null;
    target.kapian1Select = null;
    target.kapian1Icon = null;
    target.kapian2Select = null;
    target.kapian2Icon = null;
    target.productOldPrice = null;
    target.kapian1_rest = null;
    target.kapian2_rest = null;
    target.cardNum = null;
    target.ceR2 = null;
    target.getRuleTxt = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.postfee_txt = null;
    target.select_oidpac = null;
    target.confirmExchangeBtn = null;
    target.rl_view = null;

    // Removing the listeners breaks the link from each view back to the activity that the listener
    // holds.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131298730.setOnClickListener(null);
    view2131298730 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
  }
}
