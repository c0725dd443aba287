/*
 * Wires TrainSelectPassengerActivity to its layout. The constructor finds each view by id in the
 * source view, casts it to the field's type and stores it. It also routes clicks on ic_back,
 * select_passenger_add_view and confirm_btn through DebouncingOnClickListener to onViewClicked.
 * unbind later clears those fields and listeners, and it can run only once.
 */
package com.caltavio.app.view.activity.trainticket;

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
import com.caltavio.app.utils.library.PullToRefreshListView;

public class TrainSelectPassengerActivity_ViewBinding implements Unbinder {
  private TrainSelectPassengerActivity target;

  /**
   * The three click-bound views are kept here so that unbind can remove their listeners after the
   * target fields are nulled.
   */
  private View view2131297388;

  private View view2131298722;

  private View view2131296913;

  @UiThread
  public TrainSelectPassengerActivity_ViewBinding(TrainSelectPassengerActivity target) {
    // Searches the whole window from the decor view, so this constructor must run after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSelectPassengerActivity_ViewBinding(final TrainSelectPassengerActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_passenger_add_view, "field 'selectPassengerAddView' and method 'onViewClicked'");
    target.selectPassengerAddView = Utils.castView(view, R.id.select_passenger_add_view, "field 'selectPassengerAddView'", RelativeLayout.class);
    view2131298722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.select_passenger_listview, "field 'listview'", PullToRefreshListView.class);
    // confirm_btn has no field on the target; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    view2131296913 = view;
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
    TrainSelectPassengerActivity target = this.target;
    // A second call finds target already null and throws, which stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.selectPassengerAddView = null;
    target.listview = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer reach the activity.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131298722.setOnClickListener(null);
    view2131298722 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
