/*
 * Looks up every view that ProductDetailAct's layout must contain and stores each one in the
 * matching field of the activity. It also wires sixteen of those views to a single click handler,
 * target.onViewClicked. The constructor does all lookups and listener setup in one pass, so the
 * activity's fields can be used only after it returns, and unbind reverses both steps. This object
 * holds the reference to the activity plus one extra reference per clickable view. unbind needs
 * those extra references because it clears the activity's own fields before it detaches the
 * listeners. Lookups fail fast: a missing or wrongly typed view ends construction with an
 * exception.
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
 * Implements ButterKnife's Unbinder so the owner can release every binding made here with a single
 * unbind call.
 */
public class ProductDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as its already-unbound marker.
   */
  private ProductDetailAct target;

  /**
   * Each ...ClickTarget field keeps the raw View that received a listener, separate from the
   * activity's typed field for the same view, so unbind can still reach it after nulling the
   * activity's fields.
   */
  private View icBackClickTarget;

  private View selectSpecViewClickTarget;

  private View exchangeBtnClickTarget;

  private View huodongViewClickTarget;

  private View moreBrandViewClickTarget;

  private View kefuBtnClickTarget;

  private View gouwucheBtnClickTarget;

  private View collectBtnClickTarget;

  private View addShopcartBtnClickTarget;

  private View peicIntroViewClickTarget;

  private View selectAddressViewClickTarget;

  private View getVoucherViewClickTarget;

  private View buyNow2ClickTarget;

  private View pintuanBtnClickTarget;

  private View continueBargainBtnClickTarget;

  private View cantuanBtnClickTarget;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view. Before that the required ids are absent and the first lookup throws.
   */
  @UiThread
  public ProductDetailAct_ViewBinding(ProductDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the bindings are resolved against whatever view tree is passed in.
   * target is final because every anonymous listener below captures it.
   */
  @UiThread
  public ProductDetailAct_ViewBinding(final ProductDetailAct target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between lookup, cast and listener
    // registration.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source. The
    // quoted description is used only in that message, to name the field and method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout holds a different type, so a layout change fails here instead of as a
    // ClassCastException later.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackClickTarget = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier accepted click has
    // been re-enabled on the main thread. That gate is shared by all such listeners, so two of
    // these views tapped in the same frame produce one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes here with itself as argument, so onViewClicked has to tell
        // them apart, for example by p0.getId(). Adding a clickable view means adding a case there
        // as well as a block like this one here.
        target.onViewClicked(p0);
      }
    });
    // For views that only need a field, findRequiredViewAsType does the lookup and the type check
    // in one call. No reference is kept in this class, because there is no listener to remove
    // later.
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    // The field spec_select_txt is filled from the view with id spec_spec_txt, not from an id
    // named after the field, so renaming either side must keep this pairing.
    target.spec_select_txt = Utils.findRequiredViewAsType(source, R.id.spec_spec_txt, "field 'spec_select_txt'", TextView.class);
    // Clickable views take three steps: look up, cast into the activity's field, then keep the
    // same view in this class's ...ClickTarget field before attaching the listener.
    view = Utils.findRequiredView(source, R.id.select_spec_view, "field 'selectSpecView' and method 'onViewClicked'");
    target.selectSpecView = Utils.castView(view, R.id.select_spec_view, "field 'selectSpecView'", LinearLayout.class);
    selectSpecViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_more_img = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'product_more_img'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    exchangeBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spec_info = Utils.findRequiredViewAsType(source, R.id.spec_info, "field 'spec_info'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huodong_view, "field 'huodongView' and method 'onViewClicked'");
    target.huodongView = Utils.castView(view, R.id.huodong_view, "field 'huodongView'", LinearLayout.class);
    huodongViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    moreBrandViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefuBtn' and method 'onViewClicked'");
    target.kefuBtn = Utils.castView(view, R.id.kefu_btn, "field 'kefuBtn'", ImageView.class);
    kefuBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCartCount = Utils.findRequiredViewAsType(source, R.id.shop_cart_count, "field 'shopCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gouwuche_btn, "field 'gouwucheBtn' and method 'onViewClicked'");
    target.gouwucheBtn = Utils.castView(view, R.id.gouwuche_btn, "field 'gouwucheBtn'", RelativeLayout.class);
    gouwucheBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    collectBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopcart_btn, "field 'addShopcartBtn' and method 'onViewClicked'");
    target.addShopcartBtn = Utils.castView(view, R.id.add_shopcart_btn, "field 'addShopcartBtn'", TextView.class);
    addShopcartBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noCommentTxt = Utils.findRequiredViewAsType(source, R.id.no_comment_txt, "field 'noCommentTxt'", TextView.class);
    target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", LinearLayout.class);
    // Only the RecyclerView reference is bound here. No adapter or layout manager is set on it by
    // this class.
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
    peicIntroViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peic_intro_txt = Utils.findRequiredViewAsType(source, R.id.peic_intro_txt, "field 'peic_intro_txt'", TextView.class);
    target.huodong_txt = Utils.findRequiredViewAsType(source, R.id.huodong_txt, "field 'huodong_txt'", TextView.class);
    target.posage_money = Utils.findRequiredViewAsType(source, R.id.posage_money, "field 'posage_money'", TextView.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    // The WebView is bound like any other view. Nothing here loads content into it or configures
    // it.
    target.imgWebview = Utils.findRequiredViewAsType(source, R.id.imgWebview, "field 'imgWebview'", WebView.class);
    target.hd_type_txt = Utils.findRequiredViewAsType(source, R.id.hd_type_txt, "field 'hd_type_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address_view, "field 'select_address_view' and method 'onViewClicked'");
    target.select_address_view = Utils.castView(view, R.id.select_address_view, "field 'select_address_view'", LinearLayout.class);
    selectAddressViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_voucher_view, "field 'get_voucher_view' and method 'onViewClicked'");
    target.get_voucher_view = Utils.castView(view, R.id.get_voucher_view, "field 'get_voucher_view'", LinearLayout.class);
    getVoucherViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now2, "field 'buyNow2' and method 'onViewClicked'");
    target.buyNow2 = Utils.castView(view, R.id.buy_now2, "field 'buyNow2'", TextView.class);
    buyNow2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan_btn, "field 'pintuan_btn' and method 'onViewClicked'");
    target.pintuan_btn = Utils.castView(view, R.id.pintuan_btn, "field 'pintuan_btn'", TextView.class);
    pintuanBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_bargain_btn, "field 'continueBargainBtn' and method 'onViewClicked'");
    target.continueBargainBtn = Utils.castView(view, R.id.continue_bargain_btn, "field 'continueBargainBtn'", TextView.class);
    continueBargainBtnClickTarget = view;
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
    // Last clickable view. Each lookup is independent, so the order of lookups only decides which
    // missing id is reported first when several are absent.
    view = Utils.findRequiredView(source, R.id.cantuan_btn, "field 'cantuan_btn' and method 'onViewClicked'");
    target.cantuan_btn = Utils.castView(view, R.id.cantuan_btn, "field 'cantuan_btn'", TextView.class);
    cantuanBtnClickTarget = view;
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
    // Copies the target into a local before clearing the field, so the nulling below can still
    // reach the activity.
    ProductDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else so the object counts as unbound from here on. A repeat call
    // then throws at the check above instead of hitting the already-cleared click-target fields.
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views. Any later use of
    // these fields by the activity then fails with a NullPointerException instead of touching
    // views from the old tree.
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
    target.gouwucheBtn = null;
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
    target.posage_money = null;
    target.kucun = null;
    target.imgWebview = null;
    target.hd_type_txt = null;
    target.select_address_view = null;
    target.get_voucher_view = null;
    target.buyNow2 = null;
    target.pintuan_btn = null;
    target.continueBargainBtn = null;
    target.voucher_txt = null;
    target.bottomBargainView = null;
    target.botoomNomalView = null;
    target.pintuan_view = null;
    target.cantuan_btn = null;

    // Removing the listener matters because each anonymous listener holds the captured target.
    // Clearing it breaks the path from the view back to the activity, and the following line drops
    // this object's own reference to the view.
    icBackClickTarget.setOnClickListener(null);
    icBackClickTarget = null;
    selectSpecViewClickTarget.setOnClickListener(null);
    selectSpecViewClickTarget = null;
    exchangeBtnClickTarget.setOnClickListener(null);
    exchangeBtnClickTarget = null;
    huodongViewClickTarget.setOnClickListener(null);
    huodongViewClickTarget = null;
    moreBrandViewClickTarget.setOnClickListener(null);
    moreBrandViewClickTarget = null;
    kefuBtnClickTarget.setOnClickListener(null);
    kefuBtnClickTarget = null;
    gouwucheBtnClickTarget.setOnClickListener(null);
    gouwucheBtnClickTarget = null;
    collectBtnClickTarget.setOnClickListener(null);
    collectBtnClickTarget = null;
    addShopcartBtnClickTarget.setOnClickListener(null);
    addShopcartBtnClickTarget = null;
    peicIntroViewClickTarget.setOnClickListener(null);
    peicIntroViewClickTarget = null;
    selectAddressViewClickTarget.setOnClickListener(null);
    selectAddressViewClickTarget = null;
    getVoucherViewClickTarget.setOnClickListener(null);
    getVoucherViewClickTarget = null;
    buyNow2ClickTarget.setOnClickListener(null);
    buyNow2ClickTarget = null;
    pintuanBtnClickTarget.setOnClickListener(null);
    pintuanBtnClickTarget = null;
    continueBargainBtnClickTarget.setOnClickListener(null);
    continueBargainBtnClickTarget = null;
    // Clickable views are released in the same order they were bound, and that order carries no
    // meaning. Within each pair, however, the listener removal must come before the field is
    // nulled, or the call would be made on null.
    cantuanBtnClickTarget.setOnClickListener(null);
    cantuanBtnClickTarget = null;
  }
}
