/*
 * Connects the activity's annotated fields and click handler when binding happens. The
 * two-argument constructor finds each required view in the source tree, casts it to the field's
 * type and stores it on the target. For the seven clickable views it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. unbind reverses all this: it nulls every field, detaches the
 * kept listeners, and can run only once.
 */
package com.caltavio.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;

public class TrainTickersOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private TrainTickersOrderDetailActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener. Views without
   * a click binding are not kept here.
   */
  private View view2131297388;

  private View view2131296870;

  private View view2131297036;

  private View view2131296793;

  private View view2131298116;

  private View view2131297380;

  private View view2131297614;

  @UiThread
  public TrainTickersOrderDetailActivity_ViewBinding(TrainTickersOrderDetailActivity target) {
    // The decor view is the window's root, so lookups cover the whole content set by
    // setContentView, which must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainTickersOrderDetailActivity_ViewBinding(final TrainTickersOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing from the tree, and a cast error when the
    // view has the wrong type; the quoted text names the field in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A clickable view is looked up once and used twice, as the field value and as the listener
    // host, so it is found first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297388 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order does not matter, since every field is assigned before the constructor returns.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chupiao_baozhang_btn, "field 'chupiaoBaozhangBtn' and method 'onViewClicked'");
    target.chupiaoBaozhangBtn = Utils.castView(view, R.id.chupiao_baozhang_btn, "field 'chupiaoBaozhangBtn'", TextView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_btn, "field 'detailBtn' and method 'onViewClicked'");
    target.detailBtn = Utils.castView(view, R.id.detail_btn, "field 'detailBtn'", TextView.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainOrderRemainT = Utils.findRequiredViewAsType(source, R.id.train_order_remain_t, "field 'trainOrderRemainT'", TextView.class);
    target.trainOrderRemainTime = Utils.findRequiredViewAsType(source, R.id.train_order_remain_time, "field 'trainOrderRemainTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    view2131298116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui' and method 'onViewClicked'");
    target.huochepiaoJiantouHui = Utils.castView(view, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainOrderListview = Utils.findRequiredViewAsType(source, R.id.train_order_listview, "field 'trainOrderListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    view2131297614 = view;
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
    TrainTickersOrderDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the bindings count as cleared as soon as this
    // method passes the check.
    this.target = null;

    // Nulling the view fields drops the activity's references to the view tree.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.orderState = null;
    target.chupiaoBaozhangBtn = null;
    target.price = null;
    target.detailBtn = null;
    target.trainOrderRemainT = null;
    target.trainOrderRemainTime = null;
    target.cancelOrderBtn = null;
    target.payBtn = null;
    target.trainStartCity = null;
    target.trainStartTime = null;
    target.trainBanciTxt = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndCity = null;
    target.trainEndTime = null;
    target.trainOrderListview = null;
    target.kefu = null;

    // Removing each listener breaks the reference from the view back to the target that the
    // anonymous listener holds.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
  }
}
