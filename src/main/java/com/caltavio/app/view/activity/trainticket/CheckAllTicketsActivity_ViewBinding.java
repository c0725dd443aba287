/*
 * Binds CheckAllTicketsActivity's twelve annotated views by looking each one up in the source view
 * and assigning it to the activity's field. Four of them are clickable: back, previous day, the
 * date label and next day. Each of those gets a DebouncingOnClickListener that forwards to the
 * activity's single onViewClicked, which then switches on the view id. unbind reverses all of this
 * exactly once.
 */
package com.caltavio.app.view.activity.trainticket;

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
import com.caltavio.app.utils.library.PullToRefreshListView;

public class CheckAllTicketsActivity_ViewBinding implements Unbinder {
  private CheckAllTicketsActivity target;

  /**
   * Each clickable view is kept in its own field, so that unbind can detach the listener set on
   * it.
   */
  private View icBackView;

  private View trainDayBeforeView;

  private View trainDayRiliView;

  private View trainDayNextView;

  @UiThread
  public CheckAllTicketsActivity_ViewBinding(CheckAllTicketsActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity must have
    // set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAllTicketsActivity_ViewBinding(final CheckAllTicketsActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The back view is looked up once and then cast, so the same view both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The previous-day view follows the same find, cast, keep and listen sequence as the back
    // button. Its clicks reach onViewClicked with this view, whose id selects the previous-day
    // branch.
    view = Utils.findRequiredView(source, R.id.train_day_before, "field 'trainDayBefore' and method 'onViewClicked'");
    target.trainDayBefore = Utils.castView(view, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
    trainDayBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the date label also go to onViewClicked, where its id selects the branch that
    // opens the calendar picker.
    view = Utils.findRequiredView(source, R.id.train_day_rili, "field 'trainDayRili' and method 'onViewClicked'");
    target.trainDayRili = Utils.castView(view, R.id.train_day_rili, "field 'trainDayRili'", TextView.class);
    trainDayRiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-day view is wired like the other three. Only its id tells onViewClicked which day
    // step to take.
    view = Utils.findRequiredView(source, R.id.train_day_next, "field 'trainDayNext' and method 'onViewClicked'");
    target.trainDayNext = Utils.castView(view, R.id.train_day_next, "field 'trainDayNext'", TextView.class);
    trainDayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned to fields and get no listeners, so unbind has nothing
    // to detach for them.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAllTicketsActivity target = this.target;
    // The first unbind nulls target, and any later call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainDayBefore = null;
    target.trainDayRili = null;
    target.trainDayNext = null;
    target.listview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Removing the listeners stops the debouncing listeners, which hold the activity, from calling
    // into it after unbinding.
    icBackView.setOnClickListener(null);
    icBackView = null;
    trainDayBeforeView.setOnClickListener(null);
    trainDayBeforeView = null;
    trainDayRiliView.setOnClickListener(null);
    trainDayRiliView = null;
    trainDayNextView.setOnClickListener(null);
    trainDayNextView = null;
  }
}
