/*
 * Connects BindBankAct2's annotated fields and its click handler to the layout. The constructor
 * finds each required view by id, casts it into the matching activity field, and gives ic_back and
 * open_btn debounced listeners that forward to onViewClicked. It keeps those two views so that
 * unbind can detach their listeners after nulling the activity's fields.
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

public class BindBankAct2_ViewBinding implements Unbinder {
  private BindBankAct2 target;

  /**
   * These are kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View icBackView;
  private View openBtnView;

  @UiThread
  public BindBankAct2_ViewBinding(BindBankAct2 target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankAct2_ViewBinding(final BindBankAct2 target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description string goes into the error raised when the id is missing from the layout, so
    // a missing view fails here rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener drops rapid repeat taps, so they do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.bankLimitImg = Utils.findRequiredViewAsType(source, R.id.bank_limit_img, "field 'bankLimitImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", TextView.class);
    openBtnView = view;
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
    BindBankAct2 target = this.target;
    // Nulling target before the fields makes a second call fail at this check instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.bankLimitImg = null;
    target.openBtn = null;

    // Removes the anonymous listeners, which hold the activity, so the views stop referencing it.
    icBackView.setOnClickListener(null);
    icBackView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
