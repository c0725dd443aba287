/*
 * Connects CheckAllCarTicketsActivity's fields to the views of its layout and routes clicks on the
 * back, previous-day, next-day and date views to its onViewClicked. The constructor looks each
 * view up by id and casts it. It keeps the four clickable views so unbind can detach their
 * listeners and null every field, and unbind may run only once.
 */
package com.caltavio.app.view.activity.carTickets;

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

public class CheckAllCarTicketsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null there, which marks the
   * bindings as cleared.
   */
  private CheckAllCarTicketsActivity target;

  /**
   * The four views given click listeners, held only so unbind can remove those listeners.
   */
  private View icBackView;
  private View trainDayBeforeView;
  private View trainDayRiliView;
  private View trainDayNextView;

  @UiThread
  public CheckAllCarTicketsActivity_ViewBinding(CheckAllCarTicketsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAllCarTicketsActivity_ViewBinding(final CheckAllCarTicketsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field in the quoted text when the id is
    // absent from the layout or the view is of another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // A debouncing listener filters rapid repeat clicks; all four listeners call onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.train_day_before, "field 'trainDayBefore' and method 'onViewClicked'");
    target.trainDayBefore = Utils.castView(view, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
    trainDayBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_rili, "field 'trainDayRili' and method 'onViewClicked'");
    target.trainDayRili = Utils.castView(view, R.id.train_day_rili, "field 'trainDayRili'", TextView.class);
    trainDayRiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_next, "field 'trainDayNext' and method 'onViewClicked'");
    target.trainDayNext = Utils.castView(view, R.id.train_day_next, "field 'trainDayNext'", TextView.class);
    trainDayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAllCarTicketsActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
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

    // Detaching the listeners drops their hold on the activity, since each anonymous listener
    // captured target when it was created.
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
