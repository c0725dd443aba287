/*
 * Connects AddOilCardAct to its layout. The two-argument constructor finds each required view by
 * id under a root view and assigns it to the activity's annotated fields. Six clickable views get
 * a debounced listener that calls the activity's onViewClicked. Those six views are kept in this
 * object so unbind can detach their listeners. unbind is one-shot: it clears the target reference
 * first, nulls every field it set, and throws IllegalStateException if called again.
 */
package com.caltavio.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

public class AddOilCardAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private AddOilCardAct target;

  /**
   * Kept apart from the activity's fields so listeners can still be removed after those fields are
   * nulled.
   */
  private View icBackView;
  private View r1ZhongshihuaView;
  private View r2ZhongshiyouView;
  private View protocolViewView;
  private View confirmBtnView;
  private View serviceProtocolView;

  @UiThread
  public AddOilCardAct_ViewBinding(AddOilCardAct target) {
    // Searches the whole decor view, so the layout must already be set and must contain every
    // bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOilCardAct_ViewBinding(final AddOilCardAct target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws at once, naming the field in the message, instead
    // of leaving a null field to fail later.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.icon_shihua = Utils.findRequiredViewAsType(source, R.id.icon_shihua, "field 'icon_shihua'", ImageView.class);
    // For clickable views, lookup and cast are split so the raw view can also receive the listener
    // and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.r1_zhongshihua, "field 'r1Zhongshihua' and method 'onViewClicked'");
    target.r1Zhongshihua = Utils.castView(view, R.id.r1_zhongshihua, "field 'r1Zhongshihua'", RelativeLayout.class);
    r1ZhongshihuaView = view;
    // All six listeners call the same onViewClicked, which branches on the view id. The debouncing
    // drops a tap that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon_shiyou = Utils.findRequiredViewAsType(source, R.id.icon_shiyou, "field 'icon_shiyou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r2_zhongshiyou, "field 'r2Zhongshiyou' and method 'onViewClicked'");
    target.r2Zhongshiyou = Utils.castView(view, R.id.r2_zhongshiyou, "field 'r2Zhongshiyou'", RelativeLayout.class);
    r2ZhongshiyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oidcardNumEdit = Utils.findRequiredViewAsType(source, R.id.oidcard_num_edit, "field 'oidcardNumEdit'", EditText.class);
    target.oidcardNumEditConfirm = Utils.findRequiredViewAsType(source, R.id.oidcard_num_edit_confirm, "field 'oidcardNumEditConfirm'", EditText.class);
    target.cardholderEdit = Utils.findRequiredViewAsType(source, R.id.cardholder_edit, "field 'cardholderEdit'", EditText.class);
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.iconProtocolSelect = Utils.findRequiredViewAsType(source, R.id.icon_protocol_select, "field 'iconProtocolSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.protocol_view, "field 'protocolView' and method 'onViewClicked'");
    target.protocolView = Utils.castView(view, R.id.protocol_view, "field 'protocolView'", LinearLayout.class);
    protocolViewView = view;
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
    view = Utils.findRequiredView(source, R.id.service_protocol, "field 'service_protocol' and method 'onViewClicked'");
    target.service_protocol = Utils.castView(view, R.id.service_protocol, "field 'service_protocol'", TextView.class);
    serviceProtocolView = view;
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
    AddOilCardAct target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not reached through the activity;
    // using these fields afterwards gives null.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.icon_shihua = null;
    target.r1Zhongshihua = null;
    target.icon_shiyou = null;
    target.r2Zhongshiyou = null;
    target.oidcardNumEdit = null;
    target.oidcardNumEditConfirm = null;
    target.cardholderEdit = null;
    target.phoneNumEdit = null;
    target.iconProtocolSelect = null;
    target.protocolView = null;
    target.confirmBtn = null;
    target.service_protocol = null;

    // Each listener captures the activity, so removing it stops the view from holding the
    // activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    r1ZhongshihuaView.setOnClickListener(null);
    r1ZhongshihuaView = null;
    r2ZhongshiyouView.setOnClickListener(null);
    r2ZhongshiyouView = null;
    protocolViewView.setOnClickListener(null);
    protocolViewView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    serviceProtocolView.setOnClickListener(null);
    serviceProtocolView = null;
  }
}
