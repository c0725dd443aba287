/*
 * Connects MyMsgeAct's view fields to the views in its layout and sends taps on five of them to
 * the activity's onViewClicked. The constructor finds each view by id under a root and assigns it
 * to the activity's field. For the clickable rows it also stores the view and attaches a listener.
 * unbind clears the fields and detaches those listeners, and the binding holds the activity as
 * target until that single permitted unbind.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

public class MyMsgeAct_ViewBinding implements Unbinder {
  private MyMsgeAct target;

  private View icBackClickView;

  private View tzClickView;

  private View ggClickView;

  private View bdClickView;

  private View zxClickView;

  @UiThread
  public MyMsgeAct_ViewBinding(MyMsgeAct target) {
    // With only the activity given, the decor view is the search root, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgeAct_ViewBinding(final MyMsgeAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description strings appear in the failure raised when a required id is missing or its
    // view has another class, which is how a mismatched layout is reported.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tzContent = Utils.findRequiredViewAsType(source, R.id.tz_content, "field 'tzContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tz_view, "field 'tzView' and method 'onViewClicked'");
    target.tzView = Utils.castView(view, R.id.tz_view, "field 'tzView'", RelativeLayout.class);
    tzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ggContent = Utils.findRequiredViewAsType(source, R.id.gg_content, "field 'ggContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gg_view, "field 'ggView' and method 'onViewClicked'");
    target.ggView = Utils.castView(view, R.id.gg_view, "field 'ggView'", RelativeLayout.class);
    ggClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bzContent = Utils.findRequiredViewAsType(source, R.id.bz_content, "field 'bzContent'", TextView.class);
    // The row made clickable here is bd_view, while the text bound just above is bz_content; both
    // ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.bd_view, "field 'bdView' and method 'onViewClicked'");
    target.bdView = Utils.castView(view, R.id.bd_view, "field 'bdView'", RelativeLayout.class);
    bdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zxContent = Utils.findRequiredViewAsType(source, R.id.zx_content, "field 'zxContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zx_view, "field 'zxView' and method 'onViewClicked'");
    target.zxView = Utils.castView(view, R.id.zx_view, "field 'zxView'", RelativeLayout.class);
    zxClickView = view;
    // As with the other rows, the listener forwards to onViewClicked, which takes no action for
    // zx_view.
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
    MyMsgeAct target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.tzContent = null;
    target.tzView = null;
    target.ggContent = null;
    target.ggView = null;
    target.bzContent = null;
    target.bdView = null;
    target.zxContent = null;
    target.zxView = null;

    // Each listener captures the activity, so detaching them stops the views from keeping it
    // reachable.
    icBackClickView.setOnClickListener(null);
    icBackClickView = null;
    tzClickView.setOnClickListener(null);
    tzClickView = null;
    ggClickView.setOnClickListener(null);
    ggClickView = null;
    bdClickView.setOnClickListener(null);
    bdClickView = null;
    zxClickView.setOnClickListener(null);
    zxClickView = null;
  }
}
