/*
 * Connects the views of a StoreClassifyActivity's layout to its fields and wires the back button's
 * click to onViewClicked. unbind undoes all of it. The one-argument constructor searches the
 * window's decor view. unbind may run only once; afterwards the target's view fields are null.
 */
package com.caltavio.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.caltavio.app.R;

public class StoreClassifyActivity_ViewBinding implements Unbinder {
  private StoreClassifyActivity target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View icBackView;

  @UiThread
  public StoreClassifyActivity_ViewBinding(StoreClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreClassifyActivity_ViewBinding(final StoreClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreClassifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.xtablayout = null;
    target.viewpager = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
