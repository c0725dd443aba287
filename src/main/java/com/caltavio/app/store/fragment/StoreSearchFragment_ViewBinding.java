/*
 * Finds the search box, the result list and the empty-state views of a StoreSearchFragment in its
 * inflated view and sets them into the fragment's fields. Creating this object binds the views,
 * and unbind later sets every bound field back to null. The object holds the fragment only until
 * unbind, so a second unbind throws.
 */
package com.caltavio.app.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class StoreSearchFragment_ViewBinding implements Unbinder {
  private StoreSearchFragment target;

  @UiThread
  public StoreSearchFragment_ViewBinding(StoreSearchFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, with the field's name in the
    // message, instead of leaving a null for the fragment to trip on.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's discarded views be collected while the fragment
    // itself lives on, as it does when only its view is destroyed.
    target.searchEdit = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
  }
}
