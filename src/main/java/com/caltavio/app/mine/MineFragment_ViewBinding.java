/*
 * Binds the views of the fragment's inflated layout into the fields of a MineFragment and sends
 * clicks on eighteen of those views to the fragment's one onViewClicked method. The constructor
 * does all the lookups in a single pass over the source view. For each clickable view it also
 * keeps a private reference, so the listener can be removed later. unbind reverses both steps: it
 * nulls the fragment's view fields and detaches every listener. The target reference is the shared
 * state that lets unbind refuse a second call.
 */
package com.caltavio.app.mine;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. unbind sets it back to null, and that null is how
   * a second unbind call is detected.
   */
  private MineFragment target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener. unbind can then detach
   * it without reading the fragment's fields, which it has already nulled by that point.
   */
  private View xiaoxiBtnClickView;

  private View signBtnClickView;

  private View headIconViewClickView;

  private View couponViewClickView;

  private View integralViewClickView;

  private View collectViewClickView;

  private View openVipViewClickView;

  private View lookOverAllOrderClickView;

  private View waitPayViewClickView;

  private View waitFahuoClickView;

  private View waitShouhuoViewClickView;

  private View waitPingjiaViewClickView;

  private View tuikuanViewClickView;

  private View myWalletClickView;

  private View myAddressClickView;

  private View myKefuViewClickView;

  private View myShopViewClickView;

  private View myPromoteViewClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view is found and cast in two steps because the same view object is needed both
    // for the field and for the listener. Its description names both uses, so the error covers
    // either one.
    view = Utils.findRequiredView(source, R.id.xiaoxi_btn, "field 'xiaoxiBtn' and method 'onViewClicked'");
    target.xiaoxiBtn = Utils.castView(view, R.id.xiaoxi_btn, "field 'xiaoxiBtn'", ImageView.class);
    xiaoxiBtnClickView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another debounced
    // click, until the main thread runs its reset. A fast double tap on any bound view therefore
    // reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eighteen listeners call the same method, so onViewClicked has to tell the views
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // A view that only needs a field and no listener is looked up and cast in one call. No
    // reference is kept for it here, because unbind has nothing to detach from it.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.accountUesrName = Utils.findRequiredViewAsType(source, R.id.account_uesr_name, "field 'accountUesrName'", TextView.class);
    target.vipFlg = Utils.findRequiredViewAsType(source, R.id.vip_flg, "field 'vipFlg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'signBtn' and method 'onViewClicked'");
    target.signBtn = Utils.castView(view, R.id.sign_btn, "field 'signBtn'", ImageView.class);
    signBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_icon_view, "field 'headIconView' and method 'onViewClicked'");
    target.headIconView = Utils.castView(view, R.id.head_icon_view, "field 'headIconView'", RelativeLayout.class);
    headIconViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Count labels are bound right next to the clickable containers they appear in, but they get
    // no listener of their own.
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_view, "field 'couponView' and method 'onViewClicked'");
    target.couponView = Utils.castView(view, R.id.coupon_view, "field 'couponView'", LinearLayout.class);
    couponViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralNum = Utils.findRequiredViewAsType(source, R.id.integral_num, "field 'integralNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_view, "field 'integralView' and method 'onViewClicked'");
    target.integralView = Utils.castView(view, R.id.integral_view, "field 'integralView'", LinearLayout.class);
    integralViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banlance_num = Utils.findRequiredViewAsType(source, R.id.banlance_num, "field 'banlance_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_view, "field 'collectView' and method 'onViewClicked'");
    target.collectView = Utils.castView(view, R.id.collect_view, "field 'collectView'", LinearLayout.class);
    collectViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container has no separate count label, so only the view itself and its click routing
    // are bound.
    view = Utils.findRequiredView(source, R.id.open_vip_view, "field 'openVipView' and method 'onViewClicked'");
    target.openVipView = Utils.castView(view, R.id.open_vip_view, "field 'openVipView'", RelativeLayout.class);
    openVipViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_over_all_order, "field 'lookOverAllOrder' and method 'onViewClicked'");
    target.lookOverAllOrder = Utils.castView(view, R.id.look_over_all_order, "field 'lookOverAllOrder'", TextView.class);
    lookOverAllOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five order-status containers from here on follow the same pair pattern: a count TextView
    // with no listener, then the clickable LinearLayout.
    target.waitPayCount = Utils.findRequiredViewAsType(source, R.id.wait_pay_count, "field 'waitPayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_pay_view, "field 'waitPayView' and method 'onViewClicked'");
    target.waitPayView = Utils.castView(view, R.id.wait_pay_view, "field 'waitPayView'", LinearLayout.class);
    waitPayViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitFahuoCount = Utils.findRequiredViewAsType(source, R.id.wait_fahuo_count, "field 'waitFahuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_fahuo, "field 'waitFahuo' and method 'onViewClicked'");
    target.waitFahuo = Utils.castView(view, R.id.wait_fahuo, "field 'waitFahuo'", LinearLayout.class);
    waitFahuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitShouhuoCount = Utils.findRequiredViewAsType(source, R.id.wait_shouhuo_count, "field 'waitShouhuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_shouhuo_view, "field 'waitShouhuoView' and method 'onViewClicked'");
    target.waitShouhuoView = Utils.castView(view, R.id.wait_shouhuo_view, "field 'waitShouhuoView'", LinearLayout.class);
    waitShouhuoViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitPingjiaCount = Utils.findRequiredViewAsType(source, R.id.wait_pingjia_count, "field 'waitPingjiaCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_pingjia_view, "field 'waitPingjiaView' and method 'onViewClicked'");
    target.waitPingjiaView = Utils.castView(view, R.id.wait_pingjia_view, "field 'waitPingjiaView'", LinearLayout.class);
    waitPingjiaViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuikuanCount = Utils.findRequiredViewAsType(source, R.id.tuikuan_count, "field 'tuikuanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuikuan_view, "field 'tuikuanView' and method 'onViewClicked'");
    target.tuikuanView = Utils.castView(view, R.id.tuikuan_view, "field 'tuikuanView'", LinearLayout.class);
    tuikuanViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining menu rows are RelativeLayouts. A cast to any other class would fail at bind
    // time, not when the row is first clicked.
    view = Utils.findRequiredView(source, R.id.my_wallet, "field 'myWallet' and method 'onViewClicked'");
    target.myWallet = Utils.castView(view, R.id.my_wallet, "field 'myWallet'", RelativeLayout.class);
    myWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address, "field 'myAddress' and method 'onViewClicked'");
    target.myAddress = Utils.castView(view, R.id.my_address, "field 'myAddress'", RelativeLayout.class);
    myAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kefuTime = Utils.findRequiredViewAsType(source, R.id.kefu_time, "field 'kefuTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_kefu_view, "field 'myKefuView' and method 'onViewClicked'");
    target.myKefuView = Utils.castView(view, R.id.my_kefu_view, "field 'myKefuView'", RelativeLayout.class);
    myKefuViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_view, "field 'myShopView' and method 'onViewClicked'");
    target.myShopView = Utils.castView(view, R.id.my_shop_view, "field 'myShopView'", RelativeLayout.class);
    myShopViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_promote_view, "field 'myPromoteView' and method 'onViewClicked'");
    target.myPromoteView = Utils.castView(view, R.id.my_promote_view, "field 'myPromoteView'", RelativeLayout.class);
    myPromoteViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in order, so if one throws partway through, the fields and listeners set before
    // it are already in place on the fragment.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a second call throws at the check above instead
    // of touching fields that are already null.
    this.target = null;

    // Nulling the fields means the fragment no longer points at views from a destroyed hierarchy.
    // Code in the fragment that reads these fields after unbind will see null.
    target.xiaoxiBtn = null;
    target.headIcon = null;
    target.accountUesrName = null;
    target.vipFlg = null;
    target.content = null;
    target.signBtn = null;
    target.headIconView = null;
    target.couponCount = null;
    target.couponView = null;
    target.integralNum = null;
    target.integralView = null;
    target.banlance_num = null;
    target.collectView = null;
    target.openVipView = null;
    target.lookOverAllOrder = null;
    target.waitPayCount = null;
    target.waitPayView = null;
    target.waitFahuoCount = null;
    target.waitFahuo = null;
    target.waitShouhuoCount = null;
    target.waitShouhuoView = null;
    target.waitPingjiaCount = null;
    target.waitPingjiaView = null;
    target.tuikuanCount = null;
    target.tuikuanView = null;
    target.myWallet = null;
    target.myAddress = null;
    target.kefuTime = null;
    target.myKefuView = null;
    target.myShopView = null;
    target.myPromoteView = null;
    target.parentView = null;

    // Each anonymous listener captures the fragment through the final constructor parameter.
    // Detaching it removes the view-to-fragment link, and nulling the stored view drops the
    // binding's own reference to the view.
    xiaoxiBtnClickView.setOnClickListener(null);
    xiaoxiBtnClickView = null;
    signBtnClickView.setOnClickListener(null);
    signBtnClickView = null;
    headIconViewClickView.setOnClickListener(null);
    headIconViewClickView = null;
    couponViewClickView.setOnClickListener(null);
    couponViewClickView = null;
    integralViewClickView.setOnClickListener(null);
    integralViewClickView = null;
    collectViewClickView.setOnClickListener(null);
    collectViewClickView = null;
    openVipViewClickView.setOnClickListener(null);
    openVipViewClickView = null;
    lookOverAllOrderClickView.setOnClickListener(null);
    lookOverAllOrderClickView = null;
    waitPayViewClickView.setOnClickListener(null);
    waitPayViewClickView = null;
    waitFahuoClickView.setOnClickListener(null);
    waitFahuoClickView = null;
    waitShouhuoViewClickView.setOnClickListener(null);
    waitShouhuoViewClickView = null;
    waitPingjiaViewClickView.setOnClickListener(null);
    waitPingjiaViewClickView = null;
    tuikuanViewClickView.setOnClickListener(null);
    tuikuanViewClickView = null;
    myWalletClickView.setOnClickListener(null);
    myWalletClickView = null;
    myAddressClickView.setOnClickListener(null);
    myAddressClickView = null;
    myKefuViewClickView.setOnClickListener(null);
    myKefuViewClickView = null;
    myShopViewClickView.setOnClickListener(null);
    myShopViewClickView = null;
    myPromoteViewClickView.setOnClickListener(null);
    myPromoteViewClickView = null;
  }
}
