/*
 * Butter Knife view binding for CarInquiryDetailAct. The constructor looks up every annotated view
 * in the source hierarchy, casts it to the field's declared type and stores it on the activity,
 * then wires the back and pay views to onViewClicked. unbind reverses this by nulling the
 * activity's fields and detaching both click listeners, and it may run only once per binding.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CarInquiryDetailAct_ViewBinding implements Unbinder {
  private CarInquiryDetailAct target;

  private View view2131297388;

  private View view2131298116;

  @UiThread
  public CarInquiryDetailAct_ViewBinding(CarInquiryDetailAct target) {
    // With no explicit root, the activity window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInquiryDetailAct_ViewBinding(final CarInquiryDetailAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A missing view makes findRequiredView throw, with the quoted field and method names in the
    // message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // Kept so unbind can remove the listener from this exact view.
    view2131297388 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, then
    // hands the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    view2131298116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInquiryDetailAct target = this.target;
    // A second unbind finds target already null and throws, so a binding must be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.payBtn = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Listeners are detached so the views no longer call back into the activity after unbinding.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
  }
}
