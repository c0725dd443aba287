/*
 * Connects a StoreMineFragment to the views of its inflated layout, wires their clicks, and later
 * takes all of it down again. The constructor looks up each view by id in the source root and
 * writes it into the matching fragment field. Sixteen of the views also get a debouncing listener
 * that sends every click to the fragment's one onViewClicked method, while the other nine fields
 * get a view but no listener. The binding keeps its own references to the fragment and to the
 * clicked views, so unbind can null all twenty-five fragment fields and then detach the listeners,
 * and it can run only once.
 */
package com.caltavio.app.store.fragment;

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

/**
 * Each instance binds one fragment to one view tree; after unbind it holds no fragment and cannot
 * be used again.
 */
public class StoreMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here marks the bindings as
   * already cleared.
   */
  private StoreMineFragment target;

  /**
   * Each of these sixteen fields keeps a view that got a click listener, apart from the fragment's
   * own field, so unbind can still reach it to remove the listener after the fragment fields are
   * nulled.
   */
  private View icBackView;

  private View lookOverAllOrderView;

  private View waitPayViewView;

  private View waitFahuoView;

  private View waitShouhuoViewView;

  private View waitPingjiaViewView;

  private View tuikuanCountView;

  private View tuikuanViewView;

  private View myZdViewView;

  private View myRechargeViewView;

  private View myBankViewView;

  private View myStoreInfoViewView;

  private View myStoreClassifyViewView;

  private View myMessageViewView;

  private View myFenxiaoViewView;

  private View myStatisticsViewView;

  /**
   * Must run on the main thread, as the annotation says, because it touches views. Lookups go in
   * order, and the first id that is missing or has the wrong view class stops the constructor with
   * an exception, leaving the fields bound so far in place.
   */
  @UiThread
  public StoreMineFragment_ViewBinding(final StoreMineFragment target, View source) {
    this.target = target;

    // Scratch holder, reused for every view that needs both a typed field and a listener.
    View view;
    // findRequiredView throws when the id is not in the tree; the quoted text only names the field
    // and method so that the error message is readable.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if it is of another class, so a
    // change to this element's type in the layout fails here rather than later in the fragment.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked has to tell the sixteen sources apart
        // itself, for example by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the one-step lookup that finds and casts together;
    // settingBtn is bound this way and gets no listener here.
    target.settingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.uesrName = Utils.findRequiredViewAsType(source, R.id.uesr_name, "field 'uesrName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.headIconView = Utils.findRequiredViewAsType(source, R.id.head_icon_view, "field 'headIconView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.look_over_all_order, "field 'lookOverAllOrder' and method 'onViewClicked'");
    target.lookOverAllOrder = Utils.castView(view, R.id.look_over_all_order, "field 'lookOverAllOrder'", TextView.class);
    lookOverAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count TextViews are bound without listeners, and clicks are taken on the LinearLayout
    // bound right after each one.
    target.waitPayCount = Utils.findRequiredViewAsType(source, R.id.wait_pay_count, "field 'waitPayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_pay_view, "field 'waitPayView' and method 'onViewClicked'");
    target.waitPayView = Utils.castView(view, R.id.wait_pay_view, "field 'waitPayView'", LinearLayout.class);
    waitPayViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitFahuoCount = Utils.findRequiredViewAsType(source, R.id.wait_fahuo_count, "field 'waitFahuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_fahuo, "field 'waitFahuo' and method 'onViewClicked'");
    target.waitFahuo = Utils.castView(view, R.id.wait_fahuo, "field 'waitFahuo'", LinearLayout.class);
    waitFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitShouhuoCount = Utils.findRequiredViewAsType(source, R.id.wait_shouhuo_count, "field 'waitShouhuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_shouhuo_view, "field 'waitShouhuoView' and method 'onViewClicked'");
    target.waitShouhuoView = Utils.castView(view, R.id.wait_shouhuo_view, "field 'waitShouhuoView'", LinearLayout.class);
    waitShouhuoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitPingjiaCount = Utils.findRequiredViewAsType(source, R.id.wait_pingjia_count, "field 'waitPingjiaCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_pingjia_view, "field 'waitPingjiaView' and method 'onViewClicked'");
    target.waitPingjiaView = Utils.castView(view, R.id.wait_pingjia_view, "field 'waitPingjiaView'", LinearLayout.class);
    waitPingjiaViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other count views, tuikuanCount gets its own listener, so both it and tuikuanView
    // report clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tuikuan_count, "field 'tuikuanCount' and method 'onViewClicked'");
    target.tuikuanCount = Utils.castView(view, R.id.tuikuan_count, "field 'tuikuanCount'", TextView.class);
    tuikuanCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuikuan_view, "field 'tuikuanView' and method 'onViewClicked'");
    target.tuikuanView = Utils.castView(view, R.id.tuikuan_view, "field 'tuikuanView'", LinearLayout.class);
    tuikuanViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zd_view, "field 'myZdView' and method 'onViewClicked'");
    target.myZdView = Utils.castView(view, R.id.my_zd_view, "field 'myZdView'", LinearLayout.class);
    myZdViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_recharge_view, "field 'myRechargeView' and method 'onViewClicked'");
    target.myRechargeView = Utils.castView(view, R.id.my_recharge_view, "field 'myRechargeView'", LinearLayout.class);
    myRechargeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bank_view, "field 'myBankView' and method 'onViewClicked'");
    target.myBankView = Utils.castView(view, R.id.my_bank_view, "field 'myBankView'", LinearLayout.class);
    myBankViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_store_info_view, "field 'myStoreInfoView' and method 'onViewClicked'");
    target.myStoreInfoView = Utils.castView(view, R.id.my_store_info_view, "field 'myStoreInfoView'", LinearLayout.class);
    myStoreInfoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_store_classify_view, "field 'myStoreClassifyView' and method 'onViewClicked'");
    target.myStoreClassifyView = Utils.castView(view, R.id.my_store_classify_view, "field 'myStoreClassifyView'", LinearLayout.class);
    myStoreClassifyViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message_view, "field 'myMessageView' and method 'onViewClicked'");
    target.myMessageView = Utils.castView(view, R.id.my_message_view, "field 'myMessageView'", LinearLayout.class);
    myMessageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fenxiao_view, "field 'myFenxiaoView' and method 'onViewClicked'");
    target.myFenxiaoView = Utils.castView(view, R.id.my_fenxiao_view, "field 'myFenxiaoView'", LinearLayout.class);
    myFenxiaoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; when the constructor ends, each of the sixteen listener views is stored in its
    // own field, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.my_statistics_view, "field 'myStatisticsView' and method 'onViewClicked'");
    target.myStatisticsView = Utils.castView(view, R.id.my_statistics_view, "field 'myStatisticsView'", LinearLayout.class);
    myStatisticsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's views and listeners. A subclass that overrides it must call this
   * version, as CallSuper requires, and a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreMineFragment target = this.target;
    // A null target means unbind already ran, so a second call fails fast with
    // IllegalStateException instead of calling setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the instance is marked as spent even if a later line
    // throws.
    this.target = null;

    // Drops the fragment's references to the old view tree; fragment code that runs after unbind
    // sees null in each of these fields.
    target.icBack = null;
    target.settingBtn = null;
    target.headIcon = null;
    target.uesrName = null;
    target.content = null;
    target.headIconView = null;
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
    target.myZdView = null;
    target.myRechargeView = null;
    target.myBankView = null;
    target.myStoreInfoView = null;
    target.myStoreClassifyView = null;
    target.myMessageView = null;
    target.myFenxiaoView = null;
    target.myStatisticsView = null;

    // Listeners are removed through the binding's own view references, since the fragment fields
    // are already null; this also drops each anonymous listener's hold on the fragment.
    icBackView.setOnClickListener(null);
    icBackView = null;
    lookOverAllOrderView.setOnClickListener(null);
    lookOverAllOrderView = null;
    waitPayViewView.setOnClickListener(null);
    waitPayViewView = null;
    waitFahuoView.setOnClickListener(null);
    waitFahuoView = null;
    waitShouhuoViewView.setOnClickListener(null);
    waitShouhuoViewView = null;
    waitPingjiaViewView.setOnClickListener(null);
    waitPingjiaViewView = null;
    tuikuanCountView.setOnClickListener(null);
    tuikuanCountView = null;
    tuikuanViewView.setOnClickListener(null);
    tuikuanViewView = null;
    myZdViewView.setOnClickListener(null);
    myZdViewView = null;
    myRechargeViewView.setOnClickListener(null);
    myRechargeViewView = null;
    myBankViewView.setOnClickListener(null);
    myBankViewView = null;
    myStoreInfoViewView.setOnClickListener(null);
    myStoreInfoViewView = null;
    myStoreClassifyViewView.setOnClickListener(null);
    myStoreClassifyViewView = null;
    myMessageViewView.setOnClickListener(null);
    myMessageViewView = null;
    myFenxiaoViewView.setOnClickListener(null);
    myFenxiaoViewView = null;
    myStatisticsViewView.setOnClickListener(null);
    myStatisticsViewView = null;
  }
}
