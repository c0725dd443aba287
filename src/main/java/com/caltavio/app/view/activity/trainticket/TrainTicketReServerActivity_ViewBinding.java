/*
 * Connects the train ticket reservation screen's views to fields of a TrainTicketReServerActivity
 * and sends clicks on seven of them to that activity's onViewClicked. The constructor looks up
 * each view by resource id under a root view and casts it to the expected widget type. It also
 * keeps each clickable view in a field of its own so the listener can be removed later. Call
 * unbind once after construction: it nulls the activity's fields and clears each stored listener.
 * A second call throws.
 */
package com.caltavio.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.caltavio.app.utils.MyListView;

public class TrainTicketReServerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null here as proof that bindings
   * were already cleared.
   */
  private TrainTicketReServerActivity target;

  /**
   * Each of these seven view fields holds one clickable view, so unbind can detach its listener
   * after the activity's own fields have been nulled.
   */
  private View view2131297388;

  private View view2131297380;

  private View view2131299053;

  private View view2131298517;

  private View view2131296761;

  private View view2131296662;

  private View view2131298674;

  @UiThread
  public TrainTicketReServerActivity_ViewBinding(TrainTicketReServerActivity target) {
    // Binds against the window's decor view, so ids are searched through the whole window
    // hierarchy. The content view must be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainTicketReServerActivity_ViewBinding(final TrainTicketReServerActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable view between its lookup, cast and listener
    // registration.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted description only appears in
    // the exception thrown when the id is absent or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are looked up and cast in separate steps, so the raw View can be kept in a
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297388 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted after the first
    // click has run. A rapid double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onViewClicked with the clicked view, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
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
    target.buyTicketsIntro = Utils.findRequiredViewAsType(source, R.id.buy_tickets_intro, "field 'buyTicketsIntro'", TextView.class);
    // The layout's view must be a MyListView or a subclass of it, or this cast throws.
    target.trainReserveListview = Utils.findRequiredViewAsType(source, R.id.train_reserve_listview, "field 'trainReserveListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.train_reserve_add_user, "field 'trainReserveAddUser' and method 'onViewClicked'");
    target.trainReserveAddUser = Utils.castView(view, R.id.train_reserve_add_user, "field 'trainReserveAddUser'", LinearLayout.class);
    view2131299053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.total_people_count = Utils.findRequiredViewAsType(source, R.id.total_people_count, "field 'total_people_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131298517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainReserveType = Utils.findRequiredViewAsType(source, R.id.train_reserve_type, "field 'trainReserveType'", TextView.class);
    target.trainReservePrice = Utils.findRequiredViewAsType(source, R.id.train_reserve_price, "field 'trainReservePrice'", TextView.class);
    target.trainTicketIntro1 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro1, "field 'trainTicketIntro1'", LinearLayout.class);
    target.trainTicketIntro3 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro3, "field 'trainTicketIntro3'", RelativeLayout.class);
    target.trainTicketIntro2 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro2, "field 'trainTicketIntro2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_intro_txt, "field 'buyIntroTxt' and method 'onViewClicked'");
    target.buyIntroTxt = Utils.castView(view, R.id.buy_intro_txt, "field 'buyIntroTxt'", TextView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_agreement_btn, "field 'book_agreement_btn' and method 'onViewClicked'");
    target.book_agreement_btn = Utils.castView(view, R.id.book_agreement_btn, "field 'book_agreement_btn'", TextView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    target.train_tickers_reserve_view = Utils.findRequiredViewAsType(source, R.id.train_tickers_reserve_view, "field 'train_tickers_reserve_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.schedule_btn, "field 'schedule_btn' and method 'onViewClicked'");
    target.schedule_btn = Utils.castView(view, R.id.schedule_btn, "field 'schedule_btn'", RelativeLayout.class);
    view2131298674 = view;
    // Same forwarding as the other listeners. The activity sees this RelativeLayout as the
    // argument, not any child that was touched inside it.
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
    TrainTicketReServerActivity target = this.target;
    // A second unbind ends here with IllegalStateException instead of running the clearing steps
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // After these assignments every bound field of the activity is null, so activity code that
    // touches them after unbind gets a NullPointerException.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartCity = null;
    target.trainStartTime = null;
    target.trainBanciTxt = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndCity = null;
    target.trainEndTime = null;
    target.buyTicketsIntro = null;
    target.trainReserveListview = null;
    target.trainReserveAddUser = null;
    target.moneyAll = null;
    target.total_people_count = null;
    target.recharge = null;
    target.trainReserveType = null;
    target.trainReservePrice = null;
    target.trainTicketIntro1 = null;
    target.trainTicketIntro3 = null;
    target.trainTicketIntro2 = null;
    target.buyIntroTxt = null;
    target.book_agreement_btn = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.train_tickers_reserve_view = null;
    target.schedule_btn = null;

    // The stored views are used here because the activity's fields were just nulled. Removing each
    // listener drops the anonymous listener's reference to the activity, and nulling the field
    // drops this binding's reference to the view.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131299053.setOnClickListener(null);
    view2131299053 = null;
    view2131298517.setOnClickListener(null);
    view2131298517 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131298674.setOnClickListener(null);
    view2131298674 = null;
  }
}
