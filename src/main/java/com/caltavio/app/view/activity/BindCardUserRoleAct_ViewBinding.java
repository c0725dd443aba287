/*
 * Connects BindCardUserRoleAct's annotated fields to its layout and sends taps on ic_back, chujie,
 * jiekuan and daichang to onViewClicked. Each required view is found by id and cast into the
 * activity's field, and each of the four clickable views gets a debounced listener. Those four
 * views are kept so that unbind can null the activity's fields and then detach the listeners.
 * unbind marks the binding as cleared first, so it runs once and throws on any later call.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

public class BindCardUserRoleAct_ViewBinding implements Unbinder {
  private BindCardUserRoleAct target;

  /**
   * Holds the four views that received listeners, so unbind can detach them; finishBtn and
   * titleView are only assigned to the activity.
   */
  private View icBackView;
  private View chujieView;
  private View jiekuanView;
  private View daichangView;

  @UiThread
  public BindCardUserRoleAct_ViewBinding(BindCardUserRoleAct target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardUserRoleAct_ViewBinding(final BindCardUserRoleAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Finds ic_back and fails with the given description if it is missing, rather than binding
    // null.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debounced listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // chujie, jiekuan and daichang follow the same pattern: find, cast into the field, remember
    // the view, then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.chujie, "field 'chujie' and method 'onViewClicked'");
    target.chujie = Utils.castView(view, R.id.chujie, "field 'chujie'", LinearLayout.class);
    chujieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiekuan, "field 'jiekuan' and method 'onViewClicked'");
    target.jiekuan = Utils.castView(view, R.id.jiekuan, "field 'jiekuan'", LinearLayout.class);
    jiekuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daichang, "field 'daichang' and method 'onViewClicked'");
    target.daichang = Utils.castView(view, R.id.daichang, "field 'daichang'", LinearLayout.class);
    daichangView = view;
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
    BindCardUserRoleAct target = this.target;
    // target is nulled before anything else, so a second unbind stops here instead of reaching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves them unusable after unbind.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.chujie = null;
    target.jiekuan = null;
    target.daichang = null;

    // Removes each listener, since every listener holds the activity, and then drops the view
    // reference.
    icBackView.setOnClickListener(null);
    icBackView = null;
    chujieView.setOnClickListener(null);
    chujieView = null;
    jiekuanView.setOnClickListener(null);
    jiekuanView = null;
    daichangView.setOnClickListener(null);
    daichangView = null;
  }
}
