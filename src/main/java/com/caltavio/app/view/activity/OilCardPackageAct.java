/*
 * Lets the member choose a recharge package, a monthly amount and a number of months. It prices
 * that choice, then either returns it to the caller or builds a payment order. onCreate sets up
 * two Choices lists and posts one request. The listener fills both lists' rows and calls show,
 * which reads each list's chosen index into meal and amount and writes the three price fields. Row
 * taps, the minus and plus buttons and a card picked through onActivityResult all lead back to
 * show or showCard, and the recharge tap sends what show last computed, so it refuses while meal
 * is still null.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.OrderInfoBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.adapter.MyOidCardListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A fuel-card recharge package: the package (its discount and how many months it allows) and the
 * monthly amount from index/oil_meal, the months with minus and plus. Opened by GetOilCardAct with
 * "intentType" 200, it returns the choice to the claim; otherwise it recharges the card it is
 * given (or one picked from MyOilCardListAct) through PayAct.
 */
public class OilCardPackageAct extends AppCompatActivity {

    /**
     * Request code for the card list; onActivityResult acts only on a result carrying this code
     * together with RESULT_OK.
     */
    private static final int PICK_CARD = 300;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.yuechong_account)
    TextView yuechongAccount;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.recharge_plan_txt)
    TextView rechargePlanTxt;
    @BindView(R.id.recharge_plan_view)
    LinearLayout rechargePlanView;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.my_coupon_view)
    LinearLayout myCouponView;
    @BindView(R.id.recharge_info)
    TextView rechargeInfo;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.add_oidcard)
    TextView addOidcard;
    @BindView(R.id.get_oidcard)
    TextView getOidcard;
    @BindView(R.id.no_oidcard_view)
    LinearLayout noOidcardView;
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.oidcard_name)
    TextView oidcardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.price_recycler)
    SuperRecyclerView price_recycler;
    @BindView(R.id.have_oidcard_view)
    RelativeLayout haveOidcardView;
    @BindView(R.id.oilcard_slect_view)
    LinearLayout oilcardSlectView;

    /**
     * Adapters for the package and amount lists; their chosen indexes, both starting at 0, are
     * what show turns into meal and amount.
     */
    private final Choices meals = new Choices();
    private final Choices amounts = new Choices();
    /**
     * Set by the listener before any row is added, so show, reached from row taps and from minus
     * and plus only once rows or meal exist, finds them set.
     */
    private JSONArray mealList;
    private JSONArray amountList;
    /** The chosen package and monthly amount, null until both lists have loaded. */
    private JSONObject meal;
    private JSONObject amount;
    /**
     * 200 means return the choice to the caller; any other value, including the 0 default when the
     * extra is absent, means recharge from here.
     */
    private int intentType;
    /**
     * Starts at 1 and is pulled into the package's min_month..max_month range each time show runs,
     * so switching package can change it.
     */
    private int month = 1;
    /**
     * Undiscounted total, discounted total and their difference in yuan, the last two rounded to
     * two decimals; show rewrites all three and the recharge tap reads them.
     */
    private double sorcePrice;
    private double packageMoney;
    private double sparePrice;
    private String oilId;
    private int oilType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_package);
        ButterKnife.bind(this);
        titleName.setText("选择套餐");
        intentType = getIntent().getIntExtra("intentType", 0);
        // A claim brings a new card; a recharge is for one of the member's cards
        oilcardSlectView.setVisibility(intentType == 200 ? View.GONE : View.VISIBLE);
        recharge.setText(intentType == 200 ? "确定" : "立即充值");
        // The launching intent may already carry a card's extras; without an oilId the no-card
        // view is shown instead.
        showCard(getIntent());
        // Both lists are fixed: no pull-to-refresh and no paging.
        for (SuperRecyclerView list : new SuperRecyclerView[]{rcyview, price_recycler}) {
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setRefreshEnabled(false);
            list.setLoadMoreEnabled(false);
        }
        rcyview.setAdapter(meals);
        price_recycler.setAdapter(amounts);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilcard.example/api/index/oil_meal", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request id 0 goes to listener, which fills both lists; nothing is priced until it
        // answers with code 200.
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    /** The card to recharge, in the extras MyOilCardListAct returns a picked card with. */
    private void showCard(Intent card) {
        oilId = card.getStringExtra("oilId");
        oilType = card.getIntExtra("oilType", 0);
        // oilId decides which of the two card views is visible; the recharge tap also refuses
        // while it is null.
        noOidcardView.setVisibility(oilId == null ? View.VISIBLE : View.GONE);
        haveOidcardView.setVisibility(oilId == null ? View.GONE : View.VISIBLE);
        if (oilId != null) {
            // The card's company label, looked up from oilType, goes in front of its name.
            oidcardName.setText(MyOidCardListAdapter.company(oilType) + "  " + card.getStringExtra("name"));
            oidcardNum.setText(card.getStringExtra("num"));
            // Falls back to the no-data image when the card image cannot be loaded.
            Glide.with(this).load(card.getStringExtra("imgUrl")).error(R.mipmap.nodata_img).into(oidIcon);
        }
    }

    /** Prices the chosen package, amount and months; the months are kept within the package's. */
    private void show() {
        // With either list empty, meal and amount stay null, which keeps the minus, plus and
        // recharge taps at their "choose a package" toast.
        if (mealList.length() == 0 || amountList.length() == 0) {
            return;
        }
        meal = mealList.optJSONObject(meals.chosen);
        amount = amountList.optJSONObject(amounts.chosen);
        // Clamps month: with min_month 3 and max_month 12, a month of 1 becomes max(3, min(12, 1))
        // = 3 and 15 becomes 12; if min_month exceeded max_month, min_month would win.
        month = Math.max(meal.optInt("min_month"), Math.min(meal.optInt("max_month"), month));
        yuechongAccount.setText(month + "");
        // The monthly amount times the months, e.g. 100 × 3 = 300.
        sorcePrice = amount.optDouble("money") * month;
        // sale is in tenths (9.5 means 95%), so the discounted price is sorcePrice × sale / 10;
        // multiplying by 10 and dividing by 100 after rounding keeps two decimals: 300 × 9.5 × 10
        // = 28500, which gives 285.0.
        packageMoney = Math.round(sorcePrice * meal.optDouble("sale") * 10) / 100.0;
        // The saving rounded to cents: (300 − 285) × 100 = 1500, giving 15.0.
        sparePrice = Math.round((sorcePrice - packageMoney) * 100) / 100.0;
        rechargePlanTxt.setText(meal.optString("name") + "：月充" + amount.optString("money") + "元 × " + month + "个月");
        // sorcePrice is printed as a raw double, e.g. "300.0", unlike the rounded values below it.
        rechargeInfo.setText(meal.optString("sale") + "折，原价￥" + sorcePrice);
        moneyAll.setText("总计：￥" + packageMoney);
        economyTxt.setText("(省" + sparePrice + "元)");
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.jian_btn, R.id.jia_btn, R.id.recharge_plan_view, R.id.my_coupon_view, R.id.recharge, R.id.get_oidcard, R.id.no_oidcard_view, R.id.have_oidcard_view})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.jian_btn:
            case R.id.jia_btn:
                // meal is null until a response with both lists non-empty has been shown.
                if (meal == null) {
                    AppTools.toast("请先选择套餐");
                } else if (view.getId() == R.id.jian_btn && month <= meal.optInt("min_month")) {
                    AppTools.toast("该套餐最少充值" + meal.optInt("min_month") + "个月");
                } else if (view.getId() == R.id.jia_btn && month >= meal.optInt("max_month")) {
                    AppTools.toast("该套餐最多充值" + meal.optInt("max_month") + "个月");
                } else {
                    // Steps one month and reprices.
                    month += view.getId() == R.id.jia_btn ? 1 : -1;
                    show();
                }
                break;
            case R.id.recharge_plan_view:
                // Shows or hides the package list.
                taocanView.setVisibility(taocanView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.my_coupon_view:
                // The coupon row only echoes its own label as a toast.
                AppTools.toast(couponCount.getText().toString());
                break;
            case R.id.get_oidcard:
                ActivityUtils.push(this, GetOilCardAct.class);
                break;
            case R.id.no_oidcard_view:
            case R.id.have_oidcard_view:
                // Opens the card list in picking mode ("oid" 1); the chosen card comes back
                // through onActivityResult.
                startActivityForResult(new Intent(this, MyOilCardListAct.class).putExtra("oid", 1), PICK_CARD);
                break;
            case R.id.recharge:
                if (meal == null) {
                    AppTools.toast("请先选择套餐");
                } else if (intentType == 200) {
                    // The types GetOilCardAct reads them with
                    Intent result = new Intent();
                    // Prices go back as doubles and month as an int; coupon_id is always empty and
                    // integral always "0".
                    result.putExtra("packageMoney", packageMoney);
                    result.putExtra("sparePrice", sparePrice);
                    result.putExtra("sorcePrice", sorcePrice);
                    result.putExtra("month", month);
                    // Both item ids go back, unlike the recharge order below, which carries only
                    // the one matching oilType.
                    result.putExtra("oil_item_id", amount.optInt("oil_item_id"));
                    result.putExtra("zsy_oil_item_id", amount.optInt("zsy_oil_item_id"));
                    result.putExtra("packageId", meal.optString("id"));
                    result.putExtra("sale", meal.optString("sale"));
                    result.putExtra("yuechongMoney", amount.optString("money"));
                    result.putExtra("coupon_id", "");
                    result.putExtra("integral", "0");
                    setResult(RESULT_OK, result);
                    // Closing this screen delivers the result to the caller's onActivityResult.
                    finish();
                } else if (oilId == null) {
                    AppTools.toast("请先选择油卡");
                } else {
                    OrderInfoBean order = new OrderInfoBean();
                    order.setTitle("油卡充值");
                    order.setOil_id(oilId);
                    order.setType(oilType + "");
                    // oilType 1 takes oil_item_id; every other type, including the 0 default,
                    // takes zsy_oil_item_id.
                    order.setOil_item_id(amount.optString(oilType == 1 ? "oil_item_id" : "zsy_oil_item_id"));
                    order.setAmount(amount.optString("money"));
                    order.setTotal_periods(month + "");
                    order.setSale(meal.optString("sale"));
                    // A single order, whose price and money are both the discounted total.
                    order.setNum("1");
                    order.setPrice(packageMoney + "");
                    order.setMoney(packageMoney + "");
                    // PayAct receives the whole order under "getOilcardInfo".
                    ActivityUtils.push(this, PayAct.class, new Intent().putExtra("getOilcardInfo", order));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current card in place.
        if (requestCode == PICK_CARD && resultCode == RESULT_OK) {
            showCard(data);
        }
    }

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            // Any code other than 200 shows the server's message and leaves both lists empty.
            if (json.optInt("code") != 200) {
                AppTools.toast(json.optString("message"));
                return;
            }
            // Both arrays come from the same "data" object.
            mealList = json.optJSONObject("data").optJSONArray("meal");
            amountList = json.optJSONObject("data").optJSONArray("amount");
            for (int i = 0; i < mealList.length(); i++) {
                JSONObject each = mealList.optJSONObject(i);
                // One label per package, e.g. "name  9.5折  3-12个月".
                meals.rows.add(each.optString("name") + "  " + each.optString("sale") + "折  "
                        + each.optInt("min_month") + "-" + each.optInt("max_month") + "个月");
            }
            for (int i = 0; i < amountList.length(); i++) {
                // Rows are appended, not replaced; the request is made only once, in onCreate.
                amounts.rows.add("月充" + amountList.optJSONObject(i).optString("money") + "元");
            }
            meals.notifyDataSetChanged();
            amounts.notifyDataSetChanged();
            // Prices the first package and amount, since both chosen indexes are still 0.
            show();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only shows the exception's message.
            AppTools.toast(exception.getMessage());
        }
    };

    /** One line a row; the chosen row is marked, and a tap chooses it. */
    private class Choices extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Row labels, filled once by the listener.
         */
        final List<String> rows = new ArrayList<>();
        /**
         * Index of the marked row, 0 by default, so the first row is marked and priced as soon as
         * data arrives.
         */
        int chosen;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform's simple_list_item_1 layout has a TextView as its root, which is what
            // onBindViewHolder casts itemView to.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            row.setText(rows.get(position));
            // The chosen row is shown in theme red and all the others in black.
            row.setTextColor(getResources().getColor(position == chosen ? R.color.theme_red : R.color.black));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position from the holder at tap time rather than using the
                    // position it was bound with.
                    chosen = holder.getAdapterPosition();
                    // Rebinds every row so the old mark is cleared, then reprices with the new
                    // choice.
                    notifyDataSetChanged();
                    show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
