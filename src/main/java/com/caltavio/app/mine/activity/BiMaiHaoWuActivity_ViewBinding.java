/*
 * Binds the label-goods screen's views to its fields and wires the back button's click to
 * onViewClicked. The constructor looks up each view by id under the given root and casts it. A
 * lookup fails with an exception naming the field when the view is missing or of another type.
 * unbind clears the fields and the one listener set here, and may run once per binding.
 */
package com.caltavio.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.caltavio.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BiMaiHaoWuActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent.
   */
  private BiMaiHaoWuActivity target;

  /**
   * Kept only so unbind can take the click listener off the back button again.
   */
  private View icBackClickView;

  @UiThread
  public BiMaiHaoWuActivity_ViewBinding(BiMaiHaoWuActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiMaiHaoWuActivity_ViewBinding(final BiMaiHaoWuActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackClickView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiMaiHaoWuActivity target = this.target;
    // A second unbind throws, since the cleared target is how a spent binding is recognised.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.xtablayout = null;
    target.rcyview = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.titleView = null;

    icBackClickView.setOnClickListener(null);
    icBackClickView = null;
  }
}
