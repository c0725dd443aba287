/*
 * Fills every @BindView field of ZiJInRecordAct from the layout and clears them again in unbind.
 * The two-argument constructor looks up each id beneath source through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type. So each of
 * the fifteen ids must exist in the inflated layout with the declared widget class. No click
 * handlers are wired here; the activity sets its own listener on actionbarLlLeft. unbind may run
 * once, and a second call throws.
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
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.caltavio.app.utils.library.PullToRefreshListView;

public class ZiJInRecordAct_ViewBinding implements Unbinder {
  private ZiJInRecordAct target;

  @UiThread
  public ZiJInRecordAct_ViewBinding(ZiJInRecordAct target) {
    // Searches from the window's decor view, so the activity's content view, including any
    // included bars, must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiJInRecordAct_ViewBinding(ZiJInRecordAct target, View source) {
    // target is kept only so unbind can find the activity and null its fields later.
    this.target = target;

    target.includeIvLeft = Utils.findRequiredViewAsType(source, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
    target.includeTvCancel = Utils.findRequiredViewAsType(source, R.id.include_tv_cancel, "field 'includeTvCancel'", TextView.class);
    target.actionbarLlLeft = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.includeIvBtn = Utils.findRequiredViewAsType(source, R.id.include_iv_btn, "field 'includeIvBtn'", ImageView.class);
    target.includeLlRecord = Utils.findRequiredViewAsType(source, R.id.include_ll_record, "field 'includeLlRecord'", LinearLayout.class);
    target.includeTvTab1 = Utils.findRequiredViewAsType(source, R.id.include_tv_tab1, "field 'includeTvTab1'", TextView.class);
    target.includeTvTab2 = Utils.findRequiredViewAsType(source, R.id.include_tv_tab2, "field 'includeTvTab2'", TextView.class);
    target.includeLlTop = Utils.findRequiredViewAsType(source, R.id.include_ll_top, "field 'includeLlTop'", LinearLayout.class);
    target.includeIvRight = Utils.findRequiredViewAsType(source, R.id.include_iv_right, "field 'includeIvRight'", ImageView.class);
    target.actionbarTvRight = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_right, "field 'actionbarTvRight'", TextView.class);
    target.actionbarLlRight = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_right, "field 'actionbarLlRight'", LinearLayout.class);
    target.includeRlBar = Utils.findRequiredViewAsType(source, R.id.include_rl_bar, "field 'includeRlBar'", RelativeLayout.class);
    // Must be the PullToRefreshListView class, because the activity calls its refresh methods and
    // sets its refresh listener.
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    // Becomes the list's empty view when a page comes back with no rows.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiJInRecordAct target = this.target;
    // The first unbind cleared target, so a repeat call is caught here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Each field is nulled so the activity stops referring to its views once it is destroyed.
    target.includeIvLeft = null;
    target.includeTvCancel = null;
    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.includeIvBtn = null;
    target.includeLlRecord = null;
    target.includeTvTab1 = null;
    target.includeTvTab2 = null;
    target.includeLlTop = null;
    target.includeIvRight = null;
    target.actionbarTvRight = null;
    target.actionbarLlRight = null;
    target.includeRlBar = null;
    target.plListview = null;
    target.llNoData = null;
  }
}
