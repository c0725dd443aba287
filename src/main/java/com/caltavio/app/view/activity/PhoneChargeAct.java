/*
 * Phone recharge screen built on three requests that share one listener and are told apart by
 * their id: 0 loads the intro and the tabs, 1 loads one tab's packages, and 2 places the order.
 * Selecting a tab fires request 1 for that tab's team; its answer replaces the package list and
 * clears the pick. The editable month field is the only store of the month count, which months()
 * reads afresh wherever it is needed, and any change to it reprices through showTotal. The
 * recharge tap checks the phone, the pick, the months and the login before sending request 2,
 * whose answer opens PayAct.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.PhoneRechargeListBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.PopWindowUtils;
import com.caltavio.app.view.adapter.PopRechargePlanAdapter;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Phone recharge: the number, the packages of each tab (index/phone, index/phone_team), the months
 * to recharge with their plan and total. Recharging makes the order (payi/phone_payi) and opens
 * its payment.
 */
public class PhoneChargeAct extends BaseActivity {

    /**
     * Base URL that every request path is appended to.
     */
    private static final String API = "https://service.rechargeapp.example/api/";

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recharge_et_phone)
    EditText rechargeEtPhone;
    @BindView(R.id.contract_img)
    ImageView contractImg;
    @BindView(R.id.recyclerview)
    SuperRecyclerView recyclerview;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.yuechong_account)
    EditText yuechongAccount;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.recharge_plan)
    TextView rechargePlan;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.select_taocan_name)
    TextView selectTaocanName;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.recharge_intro)
    TextView recharge_intro;
    @BindView(R.id.coupon_view)
    LinearLayout coupon_view;
    @BindView(R.id.plan_view)
    LinearLayout plan_view;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    /**
     * The teams from request 0, in tab order, so a tab's position indexes its team.
     */
    private JSONArray teams;
    /**
     * Packages of the tab last loaded; the adapter reads this list directly.
     */
    private final List<PhoneRechargeListBean.DataBean> packages = new ArrayList<>();
    /**
     * Null until a row is tapped, and null again after each tab load; compared by identity to mark
     * the selected row.
     */
    private PhoneRechargeListBean.DataBean picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_charge);
        ButterKnife.bind(this);
        titleName.setText("话费充值");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        recyclerview.setAdapter(new PackageAdapter());
        // Tabs are only added once teams is set, so the lookup by position has an array to read.
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(API + Constants.API_Recharge_Phonec_Package, RequestMethod.POST);
                // Sends the id of the team at the tab's position; the answer arrives as request 1.
                request.add("team_id", teams.optJSONObject(tab.getPosition()).optInt("id"));
                CallServer.getRequestInstance().add(PhoneChargeAct.this, 1, request, objectListener, true, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        // afterTextChanged also fires for the setText calls of minus and plus, so every change of
        // the months, typed or stepped, reprices.
        yuechongAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotal();
            }
        });
        // Request 0 carries no token; it fills the intro and the tabs.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(API + Constants.API_Recharge_Phonec, RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.jian_btn, R.id.jia_btn, R.id.recharge, R.id.coupon_view, R.id.plan_view})
    void onViewClicked(View view) {
        // Read once before the switch; 0 when the field is empty or not a whole number.
        int months = months();
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.jian_btn:
                // Floors at 1; an empty field counts as 0, so minus on it only shows a toast.
                if (months <= 1) {
                    AppTools.toast("最少充值1个月");
                } else {
                    yuechongAccount.setText(String.valueOf(months - 1));
                }
                break;
            case R.id.jia_btn:
                // Caps at 12; pressing plus on an empty field writes 1.
                if (months >= 12) {
                    AppTools.toast("最多充值12个月");
                } else {
                    yuechongAccount.setText(String.valueOf(months + 1));
                }
                break;
            case R.id.coupon_view:
                AppTools.toast("暂无可用优惠券");
                break;
            case R.id.plan_view:
                // The plan needs a package and at least one month.
                if (picked == null || months < 1) {
                    AppTools.toast("请选择充值套餐");
                } else {
                    showPlanPop();
                }
                break;
            case R.id.recharge:
                String phone = rechargeEtPhone.getText().toString().trim();
                // Checks run in order and the first failure stops: phone format, a picked package,
                // months from 1 to 12 (typed values are range-checked only here), then login.
                if (!AppTools.checkIphoneNumber(phone)) {
                    AppTools.toast("请输入正确的手机号");
                } else if (picked == null) {
                    AppTools.toast("请选择充值套餐");
                } else if (months < 1 || months > 12) {
                    AppTools.toast("充值月数为1到12个月");
                } else if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    // Not logged in: opens the login screen and sends nothing.
                    ActivityUtils.push(this, Login2Act.class);
                } else {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest(API + Constants.API_Phone_Recharge_Pay, RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("phone", phone);
                    request.add("id", picked.getId());
                    request.add("month", months);
                    // Request 2 answers with the order number and price.
                    CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
                }
                break;
        }
    }

    /**
     * Parses the field as an int; a NumberFormatException, raised for an empty field or a value
     * beyond int range, yields 0.
     */
    private int months() {
        try {
            return Integer.parseInt(yuechongAccount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Shows the picked package's plan, the total to pay and what it saves over the amounts credited. */
    private void showTotal() {
        int months = months();
        // With no pick or fewer than one month, the plan text is blanked and the total shows
        // ￥0.00.
        if (picked == null || months < 1) {
            rechargePlan.setText("");
            moneyAll.setText("￥0.00");
            economyTxt.setText("");
            return;
        }
        // Both prices arrive as strings; yuan_jia is what the plan text shows as credited each
        // month, and price is what the total charges per month.
        double price = Double.parseDouble(picked.getPrice());
        double credited = Double.parseDouble(picked.getYuan_jia());
        rechargePlan.setText("每月到账￥" + picked.getYuan_jia() + "，共" + months + "个月");
        // Locale.ROOT keeps '.' as the decimal mark; price 95, yuan_jia 100 and 3 months give
        // ￥285.00 and a saving of (100 − 95) × 3 = ￥15.00.
        moneyAll.setText(String.format(Locale.ROOT, "￥%.2f", price * months));
        economyTxt.setText(String.format(Locale.ROOT, "已省￥%.2f", (credited - price) * months));
    }

    /** The months of the plan: the picked package's amount, from this month on. */
    private List<PhoneRechargeListBean.DataBean.PlanBean> plan() {
        // One entry per month, numbered from 1, each carrying the picked package's credited
        // amount.
        List<PhoneRechargeListBean.DataBean.PlanBean> plan = new ArrayList<>();
        Calendar date = Calendar.getInstance();
        for (int i = 1; i <= months(); i++) {
            PhoneRechargeListBean.DataBean.PlanBean month = new PhoneRechargeListBean.DataBean.PlanBean();
            month.setNo(i);
            month.setPrice(picked.getYuan_jia());
            // The first entry is dated today and each later one a month on; because one Calendar
            // is advanced in place, a day of month cut short by a shorter month stays cut short
            // for the entries after it.
            month.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date.getTime()));
            plan.add(month);
            date.add(Calendar.MONTH, 1);
        }
        return plan;
    }

    /**
     * Builds the plan popup: the callback fills the view, taps outside it or on the exit button
     * dismiss it, and it opens centred over ll_view.
     */
    private void showPlanPop() {
        new PopWindowUtils(this).setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtils popWindow) {
                popWindow.setOutsideTouchable(true);
                ((TextView) contentView.findViewById(R.id.title)).setText("充值计划");
                SuperRecyclerView list = contentView.findViewById(R.id.pop_recyview);
                list.setLayoutManager(new LinearLayoutManager(PhoneChargeAct.this));
                list.setRefreshEnabled(false);
                list.setLoadMoreEnabled(false);
                list.setAdapter(new PopRechargePlanAdapter(PhoneChargeAct.this, plan()));
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rchge_plan_view).showInCenter(ll_view);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Success is code 200 for all three requests; otherwise only the server's message is
            // shown.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            switch (what) {
                case 0:
                    recharge_intro.setText(data.optString("intro"));
                    teams = data.optJSONArray("teams");
                    for (int i = 0; i < teams.length(); i++) {
                        // One tab per team, in array order.
                        xtablayout.addTab(xtablayout.newTab().setText(teams.optJSONObject(i).optString("name")));
                    }
                    break;
                case 1:
                    packages.clear();
                    // Gson maps the whole response to PhoneRechargeListBean, and only its data
                    // list is kept.
                    packages.addAll(new Gson().fromJson(jsonObject.toString(), PhoneRechargeListBean.class).getData());
                    // A pick from the previous tab is dropped, so only a package from the shown
                    // list can be ordered.
                    picked = null;
                    selectTaocanName.setText("");
                    recyclerview.getAdapter().notifyDataSetChanged();
                    // Blanks the totals, since nothing is picked now.
                    showTotal();
                    break;
                case 2:
                    Intent intent = new Intent();
                    intent.putExtra("orderno", data.optString("orderno"));
                    intent.putExtra("price", data.optString("price"));
                    // PayAct receives the order number and the price as strings.
                    ActivityUtils.push(PhoneChargeAct.this, PayAct.class, intent);
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    /** The packages of the tab shown; tapping one picks it. */
    private class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_phone_package, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            PhoneRechargeListBean.DataBean item = packages.get(position);
            ((TextView) holder.itemView.findViewById(R.id.package_title)).setText(item.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.package_price)).setText("￥" + item.getPrice() + "/月");
            ((TextView) holder.itemView.findViewById(R.id.package_content)).setText(item.getContent());
            // Marks the row that holds the picked object.
            holder.itemView.setSelected(item == picked);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position from the holder at tap time.
                    picked = packages.get(holder.getAdapterPosition());
                    selectTaocanName.setText(picked.getTitle());
                    // Rebinds every row to move the selection mark, then reprices.
                    notifyDataSetChanged();
                    showTotal();
                }
            });
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }
    }
}
