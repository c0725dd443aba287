/*
 * Butter Knife view binding for ShopInfoEditActivity. The constructor looks up each annotated view
 * by id under a root view, casts it to the field's type and stores it on the activity, and unbind
 * reverses that. Three views, ic_back, store_icon and finish, also get a DebouncingOnClickListener
 * that forwards to onViewClicked; their raw views are kept so unbind can detach those listeners.
 * Every lookup is required, so a layout missing one of these ids fails during binding with a
 * message naming the field.
 */
package com.caltavio.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

public class ShopInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ShopInfoEditActivity target;

  private View icBackView;
  private View storeIconView;
  private View finishView;

  @UiThread
  public ShopInfoEditActivity_ViewBinding(ShopInfoEditActivity target) {
    // Uses the activity window's decor view as the lookup root, so views anywhere in the set
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoEditActivity_ViewBinding(final ShopInfoEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finish_btn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finish_btn'", TextView.class);
    // Clickable views are found as plain Views first, so the same reference can be cast into the
    // field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.store_icon, "field 'storeIcon' and method 'onViewClicked'");
    target.storeIcon = Utils.castView(view, R.id.store_icon, "field 'storeIcon'", ImageView.class);
    storeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.storeNameEdit = Utils.findRequiredViewAsType(source, R.id.store_name_edit, "field 'storeNameEdit'", EditText.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.qqEdit = Utils.findRequiredViewAsType(source, R.id.qq_edit, "field 'qqEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish, "field 'finishBtn'", Button.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.introEdit = Utils.findRequiredViewAsType(source, R.id.intro_edit, "field 'introEdit'", EditText.class);
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoEditActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.finish_btn = null;
    target.icBack = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.storeIcon = null;
    target.storeNameEdit = null;
    target.userNameEdit = null;
    target.phoneNumEdit = null;
    target.qqEdit = null;
    target.finishBtn = null;
    target.introEdit = null;
    target.parent_view = null;

    // Removing the listeners drops their reference to the activity before the kept views are
    // released.
    icBackView.setOnClickListener(null);
    icBackView = null;
    storeIconView.setOnClickListener(null);
    storeIconView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
