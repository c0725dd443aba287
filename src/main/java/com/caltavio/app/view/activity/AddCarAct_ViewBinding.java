/*
 * Connects the AddCarAct screen to its layout. The two-argument constructor looks up each required
 * view by id under a root view and stores it in the activity's fields. Seven of those views also
 * get a debounced click listener that forwards to the activity's onViewClicked. Those clickable
 * views are kept in this object as well, so unbind can later detach their listeners. unbind must
 * run once on the UI thread after construction: it nulls the activity's view fields and the kept
 * views, and a second call throws IllegalStateException.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

public class AddCarAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AddCarAct target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View icBackView;
  private View smallCarView;
  private View bigCarView;
  private View cityLocationView;
  private View carWenti1View;
  private View carWenti2View;
  private View confirmBtnView;

  @UiThread
  public AddCarAct_ViewBinding(AddCarAct target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's whole view tree once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarAct_ViewBinding(final AddCarAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source, or, for the typed variant, if the view
    // is not of the given class. The quoted description goes into that error, so binding fails at
    // once instead of leaving a null field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For a clickable view, the lookup and the cast are split so the same untyped view can receive
    // the listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debounced listener drops a tap that follows another too quickly. Every bound click goes
    // to the same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.smallCarSelect = Utils.findRequiredViewAsType(source, R.id.small_car_select, "field 'smallCarSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.small_car, "field 'smallCar' and method 'onViewClicked'");
    target.smallCar = Utils.castView(view, R.id.small_car, "field 'smallCar'", LinearLayout.class);
    smallCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bigCarSelect = Utils.findRequiredViewAsType(source, R.id.big_car_select, "field 'bigCarSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.big_car, "field 'bigCar' and method 'onViewClicked'");
    target.bigCar = Utils.castView(view, R.id.big_car, "field 'bigCar'", LinearLayout.class);
    bigCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_location, "field 'cityLocation' and method 'onViewClicked'");
    target.cityLocation = Utils.castView(view, R.id.city_location, "field 'cityLocation'", TextView.class);
    cityLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCarShibieNum = Utils.findRequiredViewAsType(source, R.id.et_car_shibie_num, "field 'etCarShibieNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_wenti1, "field 'carWenti1' and method 'onViewClicked'");
    target.carWenti1 = Utils.castView(view, R.id.car_wenti1, "field 'carWenti1'", ImageView.class);
    carWenti1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFadongjiNum = Utils.findRequiredViewAsType(source, R.id.et_fadongji_num, "field 'etFadongjiNum'", EditText.class);
    target.et_jiashizhen = Utils.findRequiredViewAsType(source, R.id.et_jiashizhen, "field 'et_jiashizhen'", EditText.class);
    target.et_dangan = Utils.findRequiredViewAsType(source, R.id.et_dangan, "field 'et_dangan'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_wenti2, "field 'carWenti2' and method 'onViewClicked'");
    target.carWenti2 = Utils.castView(view, R.id.car_wenti2, "field 'carWenti2'", ImageView.class);
    carWenti2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarAct target = this.target;
    // Guards against a double unbind: target is cleared before anything else, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views so the view tree is not
    // reached through the activity; any later use of these fields sees null.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.smallCarSelect = null;
    target.smallCar = null;
    target.bigCarSelect = null;
    target.bigCar = null;
    target.cityLocation = null;
    target.etCarNum = null;
    target.etPhone = null;
    target.etCarShibieNum = null;
    target.carWenti1 = null;
    target.etFadongjiNum = null;
    target.et_jiashizhen = null;
    target.et_dangan = null;
    target.et_name = null;
    target.carWenti2 = null;
    target.confirmBtn = null;
    target.llview = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    smallCarView.setOnClickListener(null);
    smallCarView = null;
    bigCarView.setOnClickListener(null);
    bigCarView = null;
    cityLocationView.setOnClickListener(null);
    cityLocationView = null;
    carWenti1View.setOnClickListener(null);
    carWenti1View = null;
    carWenti2View.setOnClickListener(null);
    carWenti2View = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
