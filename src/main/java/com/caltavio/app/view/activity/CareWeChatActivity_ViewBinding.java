/*
 * Butter Knife binding for CareWeChatActivity. It fetches the title text and back layout from the
 * source view, stores them on the activity and attaches a debounced click listener that calls the
 * no-argument onViewClicked. unbind nulls those fields and detaches the listener.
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

public class CareWeChatActivity_ViewBinding implements Unbinder {
  private CareWeChatActivity target;

  private View view2131297388;

  @UiThread
  public CareWeChatActivity_ViewBinding(CareWeChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareWeChatActivity_ViewBinding(final CareWeChatActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // Held so unbind can clear the listener on the same view it was set on.
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareWeChatActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call; CareWeChatActivity calls
    // it once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;

    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
