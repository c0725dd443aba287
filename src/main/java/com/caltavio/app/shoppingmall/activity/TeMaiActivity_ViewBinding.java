/*
 * Connects TeMaiActivity to the views of its window. The constructor looks up each required view
 * by resource id, casts it to the declared widget type and stores it in the activity's fields. For
 * nineteen of those views it also installs a click listener that forwards to the activity's
 * onViewClicked, and keeps the view in one of this object's view fields so unbind can reach it
 * later. unbind reverses all of this once: it nulls every activity field, detaches each listener
 * and drops the stored views, after which the binding cannot be used again. Both entry points
 * expect the UI thread and a layout that already contains every referenced id.
 */
package com.caltavio.app.shoppingmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.caltavio.app.view.customview.FlyBanner;

/**
 * Implements Unbinder so the activity can hold this object and release all of its bound views
 * through one unbind call.
 */
public class TeMaiActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set in the constructor and cleared to null by
   * unbind, and that null is how a second unbind is detected.
   */
  private TeMaiActivity target;

  /**
   * Kept for the ic_back view so unbind can remove its click listener. Each view field below plays
   * the same role for one clickable view, named where the constructor assigns it.
   */
  private View view2131297388;

  private View view2131297516;

  private View view2131298734;

  private View view2131297153;

  private View view2131297087;

  private View view2131297387;

  private View view2131297878;

  private View view2131297615;

  private View view2131296890;

  private View view2131296385;

  /**
   * Holds the gouwuche_btn view, the one clickable view with no matching activity field, so this
   * reference is the only way unbind can detach its listener.
   */
  private View view2131297271;

  private View view2131298144;

  private View view2131298704;

  private View view2131297260;

  private View view2131296770;

  private View view2131298185;

  private View view2131297566;

  private View view2131296938;

  private View view2131296795;

  /**
   * Binds against the activity's decor view, so lookups search the whole window. The content view
   * must already be set, or the first required lookup fails.
   */
  @UiThread
  public TeMaiActivity_ViewBinding(TeMaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source, which may be any view that contains all the ids. The
   * activity parameter is final because the anonymous listeners capture it directly instead of
   * reading this.target.
   */
  @UiThread
  public TeMaiActivity_ViewBinding(final TeMaiActivity target, View source) {
    // Stored before any lookup. If a required lookup below throws, construction aborts, and
    // activity fields assigned up to that point stay set.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and this
    // description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException naming the
    // field if the layout uses another widget type.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    // Kept apart from target.icBack because unbind nulls the activity fields before it detaches
    // listeners, and still needs this view at that point.
    view2131297388 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a quick
    // double tap normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method with the clicked view as the argument,
        // so the activity has to tell the nineteen views apart from the view passed in.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and cast of the two separate calls above, for
    // views that only need a field and no click handler.
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    // The field name and the resource id differ here: spec_select_txt is filled from
    // R.id.spec_spec_txt, so renaming either side must keep this pairing.
    target.spec_select_txt = Utils.findRequiredViewAsType(source, R.id.spec_spec_txt, "field 'spec_select_txt'", TextView.class);
    // Clickable views follow a fixed four-step pattern: find, cast into the activity field,
    // remember in a view field, attach the forwarding listener. A new clickable view needs all
    // four steps plus matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.select_spec_view, "field 'selectSpecView' and method 'onViewClicked'");
    target.selectSpecView = Utils.castView(view, R.id.select_spec_view, "field 'selectSpecView'", LinearLayout.class);
    view2131298734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // product_more_img is declared as a TextView despite its name, and castView enforces that type
    // against the layout.
    target.product_more_img = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'product_more_img'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spec_info = Utils.findRequiredViewAsType(source, R.id.spec_info, "field 'spec_info'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
    target.fanye1 = Utils.findRequiredViewAsType(source, R.id.fanye1, "field 'fanye1'", TextView.class);
    // iv1 is cast to TextView, so the layout must define it as a TextView or a subclass of it, or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", TextView.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianpu_buttom, "field 'dianpu_buttom' and method 'onViewClicked'");
    target.dianpu_buttom = Utils.castView(view, R.id.dianpu_buttom, "field 'dianpu_buttom'", TextView.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huodong_view, "field 'huodongView' and method 'onViewClicked'");
    target.huodongView = Utils.castView(view, R.id.huodong_view, "field 'huodongView'", RelativeLayout.class);
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through brandCount are display-only. They get activity fields but no
    // listener and no view field, so unbind only nulls them.
    target.commentNumTxt = Utils.findRequiredViewAsType(source, R.id.comment_num_txt, "field 'commentNumTxt'", TextView.class);
    target.haopingTxt = Utils.findRequiredViewAsType(source, R.id.haoping_txt, "field 'haopingTxt'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.productCommitStarView = Utils.findRequiredViewAsType(source, R.id.product_commit_star_view, "field 'productCommitStarView'", LinearLayout.class);
    target.commentTimeAndSpec = Utils.findRequiredViewAsType(source, R.id.comment_time_and_spec, "field 'commentTimeAndSpec'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commitProductImgView = Utils.findRequiredViewAsType(source, R.id.commit_product_img_view, "field 'commitProductImgView'", LinearLayout.class);
    target.brandImg = Utils.findRequiredViewAsType(source, R.id.brand_img, "field 'brandImg'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.brandCount = Utils.findRequiredViewAsType(source, R.id.brand_count, "field 'brandCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_brand_view, "field 'moreBrandView' and method 'onViewClicked'");
    target.moreBrandView = Utils.castView(view, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefuBtn' and method 'onViewClicked'");
    target.kefuBtn = Utils.castView(view, R.id.kefu_btn, "field 'kefuBtn'", TextView.class);
    view2131297615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCartCount = Utils.findRequiredViewAsType(source, R.id.shop_cart_count, "field 'shopCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopcart_btn, "field 'addShopcartBtn' and method 'onViewClicked'");
    target.addShopcartBtn = Utils.castView(view, R.id.add_shopcart_btn, "field 'addShopcartBtn'", TextView.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every lookup in this constructor is required. A layout variant that omits any of these ids,
    // such as comment_img_recyclerview, fails the whole binding with IllegalStateException rather
    // than leaving a null field.
    target.noCommentTxt = Utils.findRequiredViewAsType(source, R.id.no_comment_txt, "field 'noCommentTxt'", TextView.class);
    target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", LinearLayout.class);
    // Only the RecyclerView reference is stored; no adapter or layout manager is set here.
    target.comment_img_recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_img_recyclerview, "field 'comment_img_recyclerview'", RecyclerView.class);
    target.nomalView = Utils.findRequiredViewAsType(source, R.id.nomal_view, "field 'nomalView'", LinearLayout.class);
    target.productPrice2 = Utils.findRequiredViewAsType(source, R.id.product_price2, "field 'productPrice2'", TextView.class);
    target.marketPrice2 = Utils.findRequiredViewAsType(source, R.id.market_price2, "field 'marketPrice2'", TextView.class);
    target.limitTxt = Utils.findRequiredViewAsType(source, R.id.limit_txt, "field 'limitTxt'", TextView.class);
    target.actView = Utils.findRequiredViewAsType(source, R.id.act_view, "field 'actView'", LinearLayout.class);
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.comment_num_view, "field 'commentNumView'", LinearLayout.class);
    target.businessReplyTxt = Utils.findRequiredViewAsType(source, R.id.business_reply_txt, "field 'businessReplyTxt'", TextView.class);
    target.shipping_txt = Utils.findRequiredViewAsType(source, R.id.shipping_txt, "field 'shipping_txt'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.peic_intro_view, "field 'peic_intro_view' and method 'onViewClicked'");
    target.peic_intro_view = Utils.castView(view, R.id.peic_intro_view, "field 'peic_intro_view'", LinearLayout.class);
    view2131298144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peic_intro_txt = Utils.findRequiredViewAsType(source, R.id.peic_intro_txt, "field 'peic_intro_txt'", TextView.class);
    target.huodong_txt = Utils.findRequiredViewAsType(source, R.id.huodong_txt, "field 'huodong_txt'", TextView.class);
    target.huodong_txt1 = Utils.findRequiredViewAsType(source, R.id.huodong_txt1, "field 'huodong_txt1'", TextView.class);
    target.huodong_txt2 = Utils.findRequiredViewAsType(source, R.id.huodong_txt2, "field 'huodong_txt2'", TextView.class);
    target.posage_money = Utils.findRequiredViewAsType(source, R.id.posage_money, "field 'posage_money'", TextView.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    // The WebView is only stored; this binding sets nothing on it.
    target.imgWebview = Utils.findRequiredViewAsType(source, R.id.imgWebview, "field 'imgWebview'", WebView.class);
    target.hd_type_txt = Utils.findRequiredViewAsType(source, R.id.hd_type_txt, "field 'hd_type_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address_view, "field 'select_address_view' and method 'onViewClicked'");
    target.select_address_view = Utils.castView(view, R.id.select_address_view, "field 'select_address_view'", LinearLayout.class);
    view2131298704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_voucher_view, "field 'get_voucher_view' and method 'onViewClicked'");
    target.get_voucher_view = Utils.castView(view, R.id.get_voucher_view, "field 'get_voucher_view'", LinearLayout.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now2, "field 'buyNow2' and method 'onViewClicked'");
    target.buyNow2 = Utils.castView(view, R.id.buy_now2, "field 'buyNow2'", TextView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan_btn, "field 'pintuan_btn' and method 'onViewClicked'");
    target.pintuan_btn = Utils.castView(view, R.id.pintuan_btn, "field 'pintuan_btn'", TextView.class);
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llkanjia = Utils.findRequiredViewAsType(source, R.id.llkanjia, "field 'llkanjia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zhibouzhong, "field 'iv_zhibouzhong' and method 'onViewClicked'");
    target.iv_zhibouzhong = Utils.castView(view, R.id.iv_zhibouzhong, "field 'iv_zhibouzhong'", ImageView.class);
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_bargain_btn, "field 'continueBargainBtn' and method 'onViewClicked'");
    target.continueBargainBtn = Utils.castView(view, R.id.continue_bargain_btn, "field 'continueBargainBtn'", TextView.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voucher_txt = Utils.findRequiredViewAsType(source, R.id.voucher_txt, "field 'voucher_txt'", TextView.class);
    target.bottomBargainView = Utils.findRequiredViewAsType(source, R.id.bottom_bargain_view, "field 'bottomBargainView'", LinearLayout.class);
    target.botoomNomalView = Utils.findRequiredViewAsType(source, R.id.botoom_nomal_view, "field 'botoomNomalView'", LinearLayout.class);
    target.pintuan_view = Utils.findRequiredViewAsType(source, R.id.pintuan_view, "field 'pintuan_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cantuan_btn, "field 'cantuan_btn' and method 'onViewClicked'");
    target.cantuan_btn = Utils.castView(view, R.id.cantuan_btn, "field 'cantuan_btn'", TextView.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description mentions only the method because gouwuche_btn has no activity field. The
    // found view is never cast, so any View type satisfies this lookup.
    view = Utils.findRequiredView(source, R.id.gouwuche_btn, "method 'onViewClicked'");
    view2131297271 = view;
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
    // Copied to a local because the field is cleared on the next lines, while the activity is
    // still needed for nulling its fields.
    TeMaiActivity target = this.target;
    // A second unbind finds null here and throws, so each binding can be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the binding is marked spent, even though the statements
    // below never return early.
    this.target = null;

    // Nulling every field the constructor set releases the views from the activity. Activity code
    // that reads these fields after unbind sees null.
    target.icBack = null;
    target.integralFlybanner = null;
    target.productPrice = null;
    target.marketPrice = null;
    target.sellCount = null;
    target.productName = null;
    target.productLable = null;
    target.spec_select_txt = null;
    target.selectSpecView = null;
    target.product_more_img = null;
    target.exchangeBtn = null;
    target.spec_info = null;
    target.ll_layout = null;
    target.productContent = null;
    target.fanye1 = null;
    target.iv1 = null;
    target.dianpu_buttom = null;
    target.huodongView = null;
    target.commentNumTxt = null;
    target.haopingTxt = null;
    target.userIcon = null;
    target.userName = null;
    target.productCommitStarView = null;
    target.commentTimeAndSpec = null;
    target.commentContent = null;
    target.commitProductImgView = null;
    target.brandImg = null;
    target.brandName = null;
    target.brandCount = null;
    target.moreBrandView = null;
    target.kefuBtn = null;
    target.shopCartCount = null;
    target.collectBtn = null;
    target.addShopcartBtn = null;
    target.noCommentTxt = null;
    target.comment_view = null;
    target.comment_img_recyclerview = null;
    target.nomalView = null;
    target.productPrice2 = null;
    target.marketPrice2 = null;
    target.limitTxt = null;
    target.actView = null;
    target.commentNumView = null;
    target.businessReplyTxt = null;
    target.shipping_txt = null;
    target.address_info = null;
    target.peic_intro_view = null;
    target.peic_intro_txt = null;
    target.huodong_txt = null;
    target.huodong_txt1 = null;
    target.huodong_txt2 = null;
    target.posage_money = null;
    target.kucun = null;
    target.imgWebview = null;
    target.hd_type_txt = null;
    target.select_address_view = null;
    target.get_voucher_view = null;
    target.buyNow2 = null;
    target.pintuan_btn = null;
    target.llkanjia = null;
    target.iv_zhibouzhong = null;
    target.continueBargainBtn = null;
    target.voucher_txt = null;
    target.bottomBargainView = null;
    target.botoomNomalView = null;
    target.pintuan_view = null;
    target.cantuan_btn = null;

    // Listeners are removed because each anonymous listener holds the activity passed to the
    // constructor. Clearing this.target alone would leave every clickable view still referencing
    // the activity.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131298734.setOnClickListener(null);
    view2131298734 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131297615.setOnClickListener(null);
    view2131297615 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131298144.setOnClickListener(null);
    view2131298144 = null;
    view2131298704.setOnClickListener(null);
    view2131298704 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    // gouwuche_btn is cleaned up only through this view field, since the activity never held a
    // reference to it.
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
