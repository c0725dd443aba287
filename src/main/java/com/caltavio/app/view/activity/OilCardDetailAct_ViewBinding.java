/*
 * Binds views from a root view into OilCardDetailAct's fields by resource id. It attaches a
 * debounced click listener to three of them, and each listener forwards to the activity's single
 * onViewClicked(View). The binder keeps its own reference to each of those three views so that
 * unbind() can remove their listeners. Binding needs the activity's layout to be in place, and
 * unbind() may run only once.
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

public class OilCardDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses a null value to detect a repeated call.
   */
  private OilCardDetailAct target;

  /**
   * Kept apart from the activity's icBack field because unbind() clears that field before it
   * removes this view's listener.
   */
  private View icBackView;

  private View ivDeleteView;

  private View openBtnView;

  /**
   * The search root is the window's decor view, so setContentView must already have run, or the
   * first required lookup throws.
   */
  @UiThread
  public OilCardDetailAct_ViewBinding(OilCardDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardDetailAct_ViewBinding(final OilCardDetailAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class, and the quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    // The untyped view is looked up first so that it can take the listener and be kept in
    // icBackView, while castView hands the typed copy to the activity.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The listener captures target, so this view keeps the activity reachable until unbind()
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this one method, so onViewClicked has to tell them apart,
        // for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.oidCardIcon = Utils.findRequiredViewAsType(source, R.id.oid_card_icon, "field 'oidCardIcon'", ImageView.class);
    target.oidCardName = Utils.findRequiredViewAsType(source, R.id.oid_card_name, "field 'oidCardName'", TextView.class);
    target.oidCardNum = Utils.findRequiredViewAsType(source, R.id.oid_card_num, "field 'oidCardNum'", TextView.class);
    target.holderCardName = Utils.findRequiredViewAsType(source, R.id.holder_card_name, "field 'holderCardName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", LinearLayout.class);
    openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eye_icon = Utils.findRequiredViewAsType(source, R.id.eye_icon, "field 'eye_icon'", ImageView.class);
    target.newRechargeTxt = Utils.findRequiredViewAsType(source, R.id.new_recharge_txt, "field 'newRechargeTxt'", TextView.class);
    target.nextRechargeTxt = Utils.findRequiredViewAsType(source, R.id.next_recharge_txt, "field 'nextRechargeTxt'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.sumRechargeTxt = Utils.findRequiredViewAsType(source, R.id.sum_recharge_txt, "field 'sumRechargeTxt'", TextView.class);
    target.jishiRechargeTxt = Utils.findRequiredViewAsType(source, R.id.jishi_recharge_txt, "field 'jishiRechargeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardDetailAct target = this.target;
    // A second call reaches this point because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.oidCardIcon = null;
    target.oidCardName = null;
    target.oidCardNum = null;
    target.holderCardName = null;
    target.phone = null;
    target.ivDelete = null;
    target.openBtn = null;
    target.eye_icon = null;
    target.newRechargeTxt = null;
    target.nextRechargeTxt = null;
    target.sum = null;
    target.sumRechargeTxt = null;
    target.jishiRechargeTxt = null;

    // Listeners are removed through the binder's own fields, because the activity's matching
    // fields were nulled above.
    icBackView.setOnClickListener(null);
    icBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
