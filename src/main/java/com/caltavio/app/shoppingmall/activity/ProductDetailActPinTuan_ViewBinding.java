/*
 * Wires a ProductDetailActPinTuan screen to its layout. The constructor looks up each required
 * view under a source root and stores it into the activity's fields. It also attaches a debouncing
 * click listener to thirteen views, and every one of them forwards to the activity's single
 * onViewClicked(View) handler. The views that carry listeners are also kept in this object's own
 * fields, so unbind can detach their listeners after clearing the activity's fields. Construction
 * and unbind run on the UI thread, and unbind works once: a second call throws.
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
 * Implements Butterknife's Unbinder, so the owning activity can release every bound view reference
 * and click listener with one call to unbind.
 */
public class ProductDetailActPinTuan_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ProductDetailActPinTuan target;

  /**
   * Views that received click listeners are held here so unbind can remove each listener. Each is
   * assigned in the constructor and nulled in unbind, and a new clickable view needs its own field
   * in both places.
   */
  private View view2131297388;

  private View view2131297153;

  private View view2131297878;

  private View view2131296385;

  private View view2131298144;

  private View view2131298704;

  private View view2131297260;

  private View view2131298185;

  private View view2131296795;

  private View view2131297516;

  private View view2131298734;

  private View view2131296770;

  private View view2131296938;

  @UiThread
  public ProductDetailActPinTuan_ViewBinding(ProductDetailActPinTuan target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActPinTuan_ViewBinding(final ProductDetailActPinTuan target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a click listener; plain field bindings skip it and
    // call findRequiredViewAsType directly.
    View view;
    // findRequiredView throws if R.id.ic_back is absent under source. The description string names
    // both the field and the method, so that error says which binding broke.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch, instead of leaving a bad cast to surface later.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    view2131297388 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // handles a re-enable it posts after each click, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the callback still reaches the
        // activity after unbind nulls this.target; that is why unbind must remove the listeners as
        // well.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and type check in one call. The layout must declare
    // FlyBanner or a subclass at this id.
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    target.product_more_img = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'product_more_img'", TextView.class);
    // Same pattern as the back icon: the view is stored in the activity, remembered here for
    // unbind, and given a click listener that routes to the shared handler.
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
    // Cast to RelativeLayout, so changing this element in the layout to another container type
    // makes construction throw.
    view = Utils.findRequiredView(source, R.id.more_brand_view, "field 'moreBrandView' and method 'onViewClicked'");
    target.moreBrandView = Utils.castView(view, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCartCount = Utils.findRequiredViewAsType(source, R.id.shop_cart_count, "field 'shopCartCount'", TextView.class);
    // The add-to-cart button; the activity receives it both as a field and as the clicked view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_shopcart_btn, "field 'addShopcartBtn' and method 'onViewClicked'");
    target.addShopcartBtn = Utils.castView(view, R.id.add_shopcart_btn, "field 'addShopcartBtn'", TextView.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noCommentTxt = Utils.findRequiredViewAsType(source, R.id.no_comment_txt, "field 'noCommentTxt'", TextView.class);
    target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", LinearLayout.class);
    // Expects the support-library RecyclerView imported above; a layout declaring a different
    // RecyclerView class fails the type check.
    target.comment_img_recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_img_recyclerview, "field 'comment_img_recyclerview'", RecyclerView.class);
    target.productPrice2 = Utils.findRequiredViewAsType(source, R.id.product_price2, "field 'productPrice2'", TextView.class);
    target.limitTxt = Utils.findRequiredViewAsType(source, R.id.limit_txt, "field 'limitTxt'", TextView.class);
    target.actView = Utils.findRequiredViewAsType(source, R.id.act_view, "field 'actView'", LinearLayout.class);
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.comment_num_view, "field 'commentNumView'", LinearLayout.class);
    target.businessReplyTxt = Utils.findRequiredViewAsType(source, R.id.business_reply_txt, "field 'businessReplyTxt'", TextView.class);
    target.shipping_txt = Utils.findRequiredViewAsType(source, R.id.shipping_txt, "field 'shipping_txt'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    // The LinearLayout itself is clickable here, so taps anywhere inside it reach onViewClicked
    // unless a child consumes them.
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
    target.posage_money = Utils.findRequiredViewAsType(source, R.id.posage_money, "field 'posage_money'", TextView.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    // The WebView is only stored; nothing here loads content into it or releases it beyond nulling
    // the field in unbind.
    target.imgWebview = Utils.findRequiredViewAsType(source, R.id.imgWebview, "field 'imgWebview'", WebView.class);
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
    // Both pintuan_btn and cantuan_btn below share the one handler, so onViewClicked must tell
    // them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.pintuan_btn, "field 'pintuan_btn' and method 'onViewClicked'");
    target.pintuan_btn = Utils.castView(view, R.id.pintuan_btn, "field 'pintuan_btn'", TextView.class);
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voucher_txt = Utils.findRequiredViewAsType(source, R.id.voucher_txt, "field 'voucher_txt'", TextView.class);
    // bottomBargainView and botoomNomalView are bound side by side; the activity decides which one
    // is visible.
    target.bottomBargainView = Utils.findRequiredViewAsType(source, R.id.bottom_bargain_view, "field 'bottomBargainView'", LinearLayout.class);
    target.botoomNomalView = Utils.findRequiredViewAsType(source, R.id.botoom_nomal_view, "field 'botoomNomalView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cantuan_btn, "field 'cantuan_btn' and method 'onViewClicked'");
    target.cantuan_btn = Utils.castView(view, R.id.cantuan_btn, "field 'cantuan_btn'", TextView.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_yiping = Utils.findRequiredViewAsType(source, R.id.tv_yiping, "field 'tv_yiping'", TextView.class);
    target.pintuan_recycler = Utils.findRequiredViewAsType(source, R.id.pintuan_recycler, "field 'pintuan_recycler'", RecyclerView.class);
    target.cantuan_num = Utils.findRequiredViewAsType(source, R.id.cantuan_num, "field 'cantuan_num'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ping_prise2 = Utils.findRequiredViewAsType(source, R.id.ping_prise2, "field 'ping_prise2'", TextView.class);
    target.ping_prise1 = Utils.findRequiredViewAsType(source, R.id.ping_prise1, "field 'ping_prise1'", TextView.class);
    // These four views get only a click listener and no activity field, so their descriptions
    // mention just the method, and the activity can reach them only through the view passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv1, "method 'onViewClicked'");
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_spec_view, "method 'onViewClicked'");
    view2131298734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now2, "method 'onViewClicked'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener attached. Any view added after this point must also be listed in unbind's
    // listener-removal block.
    view = Utils.findRequiredView(source, R.id.continue_bargain_btn, "method 'onViewClicked'");
    view2131296938 = view;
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
    // Reads target into a local before nulling the field, so the statements below still reach the
    // activity while a later call sees null.
    ProductDetailActPinTuan target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 55 activity fields the constructor filled. A field bound above but missing
    // here keeps the activity holding a detached view.
    target.icBack = null;
    target.integralFlybanner = null;
    target.productPrice = null;
    target.marketPrice = null;
    target.sellCount = null;
    target.productName = null;
    target.productLable = null;
    target.product_more_img = null;
    target.exchangeBtn = null;
    target.spec_info = null;
    target.ll_layout = null;
    target.productContent = null;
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
    target.shopCartCount = null;
    target.addShopcartBtn = null;
    target.noCommentTxt = null;
    target.comment_view = null;
    target.comment_img_recyclerview = null;
    target.productPrice2 = null;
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
    target.select_address_view = null;
    target.get_voucher_view = null;
    target.pintuan_btn = null;
    target.voucher_txt = null;
    target.bottomBargainView = null;
    target.botoomNomalView = null;
    target.cantuan_btn = null;
    target.tv_yiping = null;
    target.pintuan_recycler = null;
    target.cantuan_num = null;
    target.ll1 = null;
    target.ping_prise2 = null;
    target.ping_prise1 = null;

    // Each listener is removed before its reference is dropped because the anonymous listeners
    // capture the activity. A view that outlived the activity would otherwise keep it reachable
    // and could still call onViewClicked on it.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131298144.setOnClickListener(null);
    view2131298144 = null;
    view2131298704.setOnClickListener(null);
    view2131298704 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131298734.setOnClickListener(null);
    view2131298734 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296938.setOnClickListener(null);
    // After this, both the activity's bound fields and this object's view fields are null, and
    // only the guard above reacts to further calls.
    view2131296938 = null;
  }
}
