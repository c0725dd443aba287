/*
 * Binds the brand join detail screen's views into the fields of a BrandJoinDetailActivity and
 * wires its clickable controls, then undoes both on request. The constructor searches the source
 * view by id for each required view, casts it to the field's type and assigns it to the activity.
 * Nine of those views also get a debouncing click listener that forwards to the activity's
 * onViewClicked, and each is kept in one of the view fields so unbind can later remove the
 * listener. unbind is meant to run once after construction: it clears every field and listener,
 * and a second call throws IllegalStateException.
 */
package com.caltavio.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltavio.app.R;
import com.caltavio.app.view.customview.FlyBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BrandJoinDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private BrandJoinDetailActivity target;

  /**
   * Each of the nine view fields from here on holds one clickable view so unbind can detach its
   * listener; in order they pair with ic_back, title_right_btn, address_view, comment_view,
   * enter_shop_btn, store_phone, store_kefu, store_comment and store_collect.
   */
  private View view2131297388;

  private View view2131298983;

  private View view2131296393;

  private View view2131296897;

  private View view2131297138;

  private View view2131298877;

  private View view2131298873;

  private View view2131298865;

  private View view2131298864;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity has
   * set its content view; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public BrandJoinDetailActivity_ViewBinding(BrandJoinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it to forward clicks.
   */
  @UiThread
  public BrandJoinDetailActivity_ViewBinding(final BrandJoinDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so each one is found, stored and given its
    // listener before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted text only names the field in
    // the error raised when the id is missing or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views take two steps: a plain View lookup so the listener can be attached, then
    // castView for the field's own type; the error text names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297388 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the reset it posts after the previous one, so rapid taps on this or any other
    // debounced control produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine controls call the same onViewClicked with the tapped view, so the activity has
        // to tell them apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    view2131298983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flybanner = Utils.findRequiredViewAsType(source, R.id.flybanner, "field 'flybanner'", FlyBanner.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.joinTxt = Utils.findRequiredViewAsType(source, R.id.join_txt, "field 'joinTxt'", TextView.class);
    target.joinPrice = Utils.findRequiredViewAsType(source, R.id.join_price, "field 'joinPrice'", TextView.class);
    target.storeContent = Utils.findRequiredViewAsType(source, R.id.store_content, "field 'storeContent'", TextView.class);
    // TagFlowLayout is the tag container from the flowlayout library; it is only found and
    // assigned here, with no listener.
    target.labelTag = Utils.findRequiredViewAsType(source, R.id.label_tag, "field 'labelTag'", TagFlowLayout.class);
    target.vipFlg = Utils.findRequiredViewAsType(source, R.id.vip_flg, "field 'vipFlg'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_view, "field 'addressView' and method 'onViewClicked'");
    target.addressView = Utils.castView(view, R.id.address_view, "field 'addressView'", RelativeLayout.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeIntroRecycler = Utils.findRequiredViewAsType(source, R.id.store_intro_recycler, "field 'storeIntroRecycler'", RecyclerView.class);
    target.commentNumTxt = Utils.findRequiredViewAsType(source, R.id.comment_num_txt, "field 'commentNumTxt'", TextView.class);
    target.haopingTxt = Utils.findRequiredViewAsType(source, R.id.haoping_txt, "field 'haopingTxt'", TextView.class);
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.comment_num_view, "field 'commentNumView'", LinearLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.productCommitStarView = Utils.findRequiredViewAsType(source, R.id.product_commit_star_view, "field 'productCommitStarView'", LinearLayout.class);
    target.commentTimeAndSpec = Utils.findRequiredViewAsType(source, R.id.comment_time_and_spec, "field 'commentTimeAndSpec'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.comment_img_recyclerview, "field 'commentImgRecyclerview'", RecyclerView.class);
    target.businessReplyTxt = Utils.findRequiredViewAsType(source, R.id.business_reply_txt, "field 'businessReplyTxt'", TextView.class);
    target.commitProductImgView = Utils.findRequiredViewAsType(source, R.id.commit_product_img_view, "field 'commitProductImgView'", LinearLayout.class);
    // The comment list area is clickable as a whole, while the comment rows inside it are bound as
    // plain fields.
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onViewClicked'");
    target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", LinearLayout.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandImg = Utils.findRequiredViewAsType(source, R.id.brand_img, "field 'brandImg'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.storeBusinessTime = Utils.findRequiredViewAsType(source, R.id.store_business_time, "field 'storeBusinessTime'", TextView.class);
    target.moreBrandView = Utils.findRequiredViewAsType(source, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.enter_shop_btn, "field 'enterShopBtn' and method 'onViewClicked'");
    target.enterShopBtn = Utils.castView(view, R.id.enter_shop_btn, "field 'enterShopBtn'", TextView.class);
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_phone, "field 'storePhone' and method 'onViewClicked'");
    target.storePhone = Utils.castView(view, R.id.store_phone, "field 'storePhone'", ImageView.class);
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_kefu, "field 'storeKefu' and method 'onViewClicked'");
    target.storeKefu = Utils.castView(view, R.id.store_kefu, "field 'storeKefu'", ImageView.class);
    view2131298873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_comment, "field 'storeComment' and method 'onViewClicked'");
    target.storeComment = Utils.castView(view, R.id.store_comment, "field 'storeComment'", ImageView.class);
    view2131298865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_collect, "field 'storeCollect' and method 'onViewClicked'");
    target.storeCollect = Utils.castView(view, R.id.store_collect, "field 'storeCollect'", ImageView.class);
    view2131298864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // parent_view is bound last; it is plain and never clicked, so it has no view field of its own
    // to release.
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target cleared before any work, so a second unbind
    // sees null and throws instead of clearing twice.
    BrandJoinDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so after unbind the activity holds no view references
    // and any later read of these fields gets null.
    target.titleName = null;
    target.icBack = null;
    target.titleRightBtn = null;
    target.flybanner = null;
    target.storeName = null;
    target.joinTxt = null;
    target.joinPrice = null;
    target.storeContent = null;
    target.labelTag = null;
    target.vipFlg = null;
    target.addressTxt = null;
    target.addressView = null;
    target.storeIntroRecycler = null;
    target.commentNumTxt = null;
    target.haopingTxt = null;
    target.commentNumView = null;
    target.userIcon = null;
    target.userName = null;
    target.productCommitStarView = null;
    target.commentTimeAndSpec = null;
    target.commentContent = null;
    target.commentImgRecyclerview = null;
    target.businessReplyTxt = null;
    target.commitProductImgView = null;
    target.commentView = null;
    target.brandImg = null;
    target.brandName = null;
    target.storeBusinessTime = null;
    target.moreBrandView = null;
    target.enterShopBtn = null;
    target.storePhone = null;
    target.storeKefu = null;
    target.storeComment = null;
    target.storeCollect = null;
    target.parent_view = null;

    // Listeners are removed before the references are dropped because each one captures the
    // activity; left in place, the views would keep the activity reachable and could still call
    // onViewClicked.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131298983.setOnClickListener(null);
    view2131298983 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298873.setOnClickListener(null);
    view2131298873 = null;
    view2131298865.setOnClickListener(null);
    view2131298865 = null;
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
  }
}
