/*
 * Binds ActivityXiTongMessage's annotated views. The constructor looks up each one in the source
 * view, assigns it to the activity's field and wires the back button's clicks to onViewClicked
 * through a debouncing listener. unbind undoes this once by nulling the fields and detaching that
 * listener.
 */
package com.caltavio.app.view.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ActivityXiTongMessage_ViewBinding implements Unbinder {
  private ActivityXiTongMessage target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View icBackView;

  @UiThread
  public ActivityXiTongMessage_ViewBinding(ActivityXiTongMessage target) {
    // With no source given, lookups start from the window's decor view, which covers the whole
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXiTongMessage_ViewBinding(final ActivityXiTongMessage target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The required lookup fails at bind time if the layout has no such id. Its description names
    // both the field and the click method it serves.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXiTongMessage target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.titleView = null;
    target.rcyview = null;
    target.nodataTxt = null;
    target.llNoData = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
