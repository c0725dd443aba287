/*
 * Wires the airline reservation screen's views into AirLineTicketReServerActivity using
 * ButterKnife's Unbinder pattern. The constructor looks up each view under source by id, casts it
 * to the declared widget type and stores it in the matching activity field. Seven of those views
 * also get a debounced click listener that forwards to target.onViewClicked, which has to tell
 * them apart by view id. Those seven views are also kept in private fields here, so unbind can
 * detach their listeners after it has nulled the activity's fields. unbind works once; a second
 * call throws.
 */
package com.caltavio.app.view.activity.airlinetickets;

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
import com.caltavio.app.utils.MyListView;

/**
 * Holds the bound activity until unbind runs, plus the clickable views whose listeners unbind must
 * remove.
 */
public class AirLineTicketReServerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks it to refuse a second call.
   */
  private AirLineTicketReServerActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the activity's own icBack field is nulled
   * first.
   */
  private View icBackView;

  private View buyIntroTxtView;

  private View trainReserveAddUserView;

  private View bookAgreementBtnView;

  private View rechargeView;

  private View cangweiView;

  private View priceDetailView;

  @UiThread
  public AirLineTicketReServerActivity_ViewBinding(AirLineTicketReServerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirLineTicketReServerActivity_ViewBinding(final AirLineTicketReServerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted description goes into that error message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are found and cast in two steps so the same View instance is stored in the
    // activity field, kept here, and given the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.huochepiaoJiantouHui = Utils.findRequiredViewAsType(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    target.trainReserveType = Utils.findRequiredViewAsType(source, R.id.train_reserve_type, "field 'trainReserveType'", TextView.class);
    target.trainReservePrice = Utils.findRequiredViewAsType(source, R.id.train_reserve_price, "field 'trainReservePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_intro_txt, "field 'buyIntroTxt' and method 'onViewClicked'");
    target.buyIntroTxt = Utils.castView(view, R.id.buy_intro_txt, "field 'buyIntroTxt'", TextView.class);
    buyIntroTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainTicketIntro3 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro3, "field 'trainTicketIntro3'", RelativeLayout.class);
    target.trainNumberYingzuoPrice = Utils.findRequiredViewAsType(source, R.id.train_number_yingzuo_price, "field 'trainNumberYingzuoPrice'", TextView.class);
    target.ticketType = Utils.findRequiredViewAsType(source, R.id.ticket_type, "field 'ticketType'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.llview1 = Utils.findRequiredViewAsType(source, R.id.llview1, "field 'llview1'", LinearLayout.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    // The add-passenger row is a clickable LinearLayout, so its listener covers the whole row and
    // not just the text inside it.
    view = Utils.findRequiredView(source, R.id.train_reserve_add_user, "field 'trainReserveAddUser' and method 'onViewClicked'");
    target.trainReserveAddUser = Utils.castView(view, R.id.train_reserve_add_user, "field 'trainReserveAddUser'", LinearLayout.class);
    trainReserveAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The passenger list is bound as MyListView, so the view at this id in the layout must be that
    // class or the cast check throws.
    target.trainReserveListview = Utils.findRequiredViewAsType(source, R.id.train_reserve_listview, "field 'trainReserveListview'", MyListView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.book_agreement_btn, "field 'bookAgreementBtn' and method 'onViewClicked'");
    target.bookAgreementBtn = Utils.castView(view, R.id.book_agreement_btn, "field 'bookAgreementBtn'", LinearLayout.class);
    bookAgreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.totalPeopleCount = Utils.findRequiredViewAsType(source, R.id.total_people_count, "field 'totalPeopleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field is cangwei_view, while the private copy kept here is cangweiView; both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.cangwei_view, "field 'cangwei_view' and method 'onViewClicked'");
    target.cangwei_view = Utils.castView(view, R.id.cangwei_view, "field 'cangwei_view'", RelativeLayout.class);
    cangweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the seven clickable views. Every listener calls the same onViewClicked, so
    // adding a clickable view means adding its id to that method's switch as well.
    view = Utils.findRequiredView(source, R.id.price_detail, "field 'price_detail' and method 'onViewClicked'");
    target.price_detail = Utils.castView(view, R.id.price_detail, "field 'price_detail'", TextView.class);
    priceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainTickersReserveView = Utils.findRequiredViewAsType(source, R.id.train_tickers_reserve_view, "field 'trainTickersReserveView'", LinearLayout.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AirLineTicketReServerActivity target = this.target;
    // A second unbind, or unbind after the target was cleared, fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, another unbind call is
    // still refused.
    this.target = null;

    // After this block the activity's view fields are null, so any code in the activity that runs
    // after unbind and touches them gets a NullPointerException.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartTime = null;
    target.trainStartCity = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndTime = null;
    target.trainEndCity = null;
    target.trainBanciTxt = null;
    target.trainReserveType = null;
    target.trainReservePrice = null;
    target.buyIntroTxt = null;
    target.trainTicketIntro3 = null;
    target.trainNumberYingzuoPrice = null;
    target.ticketType = null;
    target.oilPrice = null;
    target.llview1 = null;
    target.txt1 = null;
    target.trainReserveAddUser = null;
    target.trainReserveListview = null;
    target.editName = null;
    target.editPhone = null;
    target.bookAgreementBtn = null;
    target.moneyAll = null;
    target.totalPeopleCount = null;
    target.recharge = null;
    target.cangwei_view = null;
    target.price_detail = null;
    target.trainTickersReserveView = null;
    target.bottom_view = null;

    // Listeners are removed through the views saved here because the activity fields that pointed
    // to them are already null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    buyIntroTxtView.setOnClickListener(null);
    buyIntroTxtView = null;
    trainReserveAddUserView.setOnClickListener(null);
    trainReserveAddUserView = null;
    bookAgreementBtnView.setOnClickListener(null);
    bookAgreementBtnView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    cangweiView.setOnClickListener(null);
    cangweiView = null;
    priceDetailView.setOnClickListener(null);
    priceDetailView = null;
  }
}
