/*
 * Lets a logged-in user claim a card. One POST loads the card offers and the saved addresses, then
 * the user picks one of the first two cards, an address and a package, and the order goes to
 * PayAct. The reply from callHttp arrives in objectListener, which fills the address block and
 * calls initData. initData copies the chosen card's id, type, stock and postage into fields.
 * Address and package results come back through onActivityResult under CHANGE_ADDRESS and 200 and
 * overwrite their own fields. The confirm click reads all these fields at once, so an order can
 * only be built after the load has finished and a package has been picked.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.OidCardRecieveBean;
import com.caltavio.app.bean.OrderInfoBean;
import com.caltavio.app.bean.ProductDetailBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.mine.activity.ConsigeeAddressListAct;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.PopWindowUtils;
import com.caltavio.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetOilCardAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.consignee_name)
    TextView consigneeName;
    @BindView(R.id.consignee_phone)
    TextView consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consigneeAddress;
    @BindView(R.id.have_Address_view)
    RelativeLayout haveAddressView;
    @BindView(R.id.no_Address_view)
    RelativeLayout noAddressView;
    @BindView(R.id.select_plan)
    RelativeLayout selectPlan;
    @BindView(R.id.kapian1_select)
    ImageView kapian1Select;
    @BindView(R.id.kapian1_icon)
    ImageView kapian1Icon;
    @BindView(R.id.kapian2_select)
    ImageView kapian2Select;
    @BindView(R.id.kapian2_icon)
    ImageView kapian2Icon;
    @BindView(R.id.product_old_price)
    TextView productOldPrice;
    @BindView(R.id.kapian1_rest)
    TextView kapian1_rest;
    @BindView(R.id.kapian2_rest)
    TextView kapian2_rest;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.ce_r2)
    AutoLinearLayout ceR2;
    @BindView(R.id.get_rule_txt)
    TextView getRuleTxt;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.postfee_txt)
    TextView postfee_txt;
    @BindView(R.id.select_oidpac)
    TextView select_oidpac;
    @BindView(R.id.confirm_exchange_btn)
    TextView confirmExchangeBtn;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    /**
     * Kept as a field so the exit listener in showPop can dismiss the same popup it was built
     * from.
     */
    PopWindowUtils popWindowUtils;
    Unbinder unbinder;
    /**
     * Empty string means no address is chosen, and the confirm click will not continue while it is
     * empty.
     */
    private String address_id="";//地址
    private final int CHANGE_ADDRESS=100;//修改地址
    /**
     * Remembers the selected card across reloads: the load callback passes it to initData, so a
     * reply that arrives after a tap on card 2 still fills the fields from card 2.
     */
    int type=1;//1:卡片1，2：卡片2
    private ProductDetailBean bean;
    private OidCardRecieveBean info;//领取油卡信息
    /**
     * Refilled from each load reply, and index 0 is shown as the current address.
     */
    List<OidCardRecieveBean.DataBean.AddressBean> list=new ArrayList<>();
    /**
     * Package amounts from the package screen, all 0 until a package is returned; packageMoney
     * becomes both the order price and the order money.
     */
    private double packageMoney,sparePrice,sorcePrice;
    private int month,oil_item_id,zsy_oil_item_id,jifen;
    /**
     * Starts as "0" but is overwritten by the package result, where getStringExtra gives null if
     * that extra is absent.
     */
    private String integral = "0";//积分
    private String sale,packageId;
    /**
     * Remaining stock of the chosen card as text; the order itself sends a quantity of "1"
     * instead.
     */
    private String num="0";
    private String oilId,coupon_id;
    /**
     * postageFee stays "0" until initData reads the chosen card; yuechongMoney comes from the
     * package screen and is sent as the order amount.
     */
    private String postageFee="0",yuechongMoney="";
    private int count,count1;
    /**
     * Card type of the chosen card, 0 until initData runs; the confirm click picks the item id by
     * comparing it with 1.
     */
    private int oilType;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getoidcard_view);
        // Binding has to come before setText and before the request, because the title and every
        // view the reply touches are only assigned by this call.
        unbinder= ButterKnife.bind(this);
        titleName.setText("领取油卡");
        callHttp();
    }

    /**
     * Posts the user's token to load cards and addresses. The reply reaches objectListener with
     * what 0, the only case it handles.
     */
    private void callHttp(){
        // With no stored user info no request is made, the screen keeps its defaults and a toast
        // asks the user to log in.
        if (SharedInfo.getInstance( ).getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilcard.example/api/index/oil_receive", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this,0, request, objectListener,true,true);
        }else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }
    /**
     * Copies the card at index type-1 into the order fields and refreshes both card rows. It does
     * nothing until a reply with at least one card has been stored in info.
     */
    private void initData(int type){

        if (info!=null && info.getData().getFuelcard().size()>0) {
            //判断是哪个卡片

            oilId=info.getData().getFuelcard().get(0).getId()+"";
            // Stock is shown as 剩余N张, so a num of 5 reads 剩余5张.
            kapian1_rest.setText("剩余"+info.getData().getFuelcard().get(0).getNum()+"张");
            // If the image fails to load, Glide shows nodata_img instead.
            Glide.with(this).load(info.getData().getFuelcard().get(0).getPic()).error(R.mipmap.nodata_img).into(kapian1Icon);
            // With one card on offer the second card's row is hidden, so card 2 cannot be chosen
            ceR2.setVisibility(info.getData().getFuelcard().size()>1?View.VISIBLE:View.GONE);
            if (info.getData().getFuelcard().size()>1) {
            kapian2_rest.setText("剩余"+info.getData().getFuelcard().get(1).getNum()+"张");
            Glide.with(this).load(info.getData().getFuelcard().get(1).getPic()).error(R.mipmap.nodata_img).into(kapian2Icon);
            }
            // type 1 takes index 0 and any other value takes index 1, so type 2 reads the second
            // card.
            OidCardRecieveBean.DataBean.FuelcardBean fuelcardBean;
            if (type==1){
                fuelcardBean=info.getData().getFuelcard().get(0);
            }else {
                fuelcardBean=info.getData().getFuelcard().get(1);
            }
            // These assignments replace the card-0 id set above, so oilId always ends up as the
            // chosen card's id.
            num=fuelcardBean.getNum()+"";
            oilType=fuelcardBean.getType();
            oilId=fuelcardBean.getId()+"";

            // Kept as text because it is sent with the order unchanged; the label shows it
            // followed by 元.
            postageFee=fuelcardBean.getPostage()+"";
            postfee_txt.setText(postageFee+"元");
        }
    }

    /**
     * Results are keyed by the request codes used in onViewClicked: CHANGE_ADDRESS from the
     * address list and 200 from the package screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // A RESULT_OK return brings the address picked in ConsigeeAddressListAct.
            case CHANGE_ADDRESS://地址修改后重新回调查询数据
                if (resultCode==RESULT_OK){
                    noAddressView.setVisibility(View.GONE);
                    haveAddressView.setVisibility(View.VISIBLE);
                    // The address screen returns name, phone, the two address parts and the id as
                    // string extras, and only the id goes into the order.
                    consigneeName.setText(data.getStringExtra("user_name"));
                    consigneePhone.setText(data.getStringExtra("user_phone"));
                    consigneeAddress.setText(data.getStringExtra("county_address")+" "+data.getStringExtra("county_address_detail"));
                    address_id=data.getStringExtra("address_id");
                }
                break;
            // A returned intent is read whatever the result code. A null intent leaves the
            // previous package values in place.
            case 200://选择套餐返回
                if (data!=null)
                {

                    // Any numeric extra that is missing falls back to 0.
                    packageMoney=data.getDoubleExtra("packageMoney",0);
                    sparePrice=data.getDoubleExtra("sparePrice",0);
                    sorcePrice=data.getDoubleExtra("sorcePrice",0);
                    month=data.getIntExtra("month",0);
                    oil_item_id=data.getIntExtra("oil_item_id",0);
                    zsy_oil_item_id=data.getIntExtra("zsy_oil_item_id",0);
                    packageId=data.getStringExtra("packageId");
                    sale=data.getStringExtra("sale");
                    yuechongMoney=data.getStringExtra("yuechongMoney");
                    coupon_id=data.getStringExtra("coupon_id");
                    integral=data.getStringExtra("integral");
                    // Doubles are turned into text by concatenation, so packageMoney 300.0 and
                    // sparePrice 20.0 show ￥300.0, 总计： ￥300.0 and (省20.0元).
                    productOldPrice.setText("￥"+packageMoney);
                    moneyAll.setText("总计： ￥"+packageMoney);
                    economyTxt.setText("(省"+sparePrice+"元)");
                    // For example, yuechongMoney "100" with month 3 shows 月充100  3个月.
                    select_oidpac.setText("月充"+yuechongMoney+"  "+month+"个月");
                }

                break;

                default:

                    break;
        }
    }

    /**
     * Receives the load reply. It checks the code field first and only then maps the whole JSON
     * onto OidCardRecieveBean with Gson.
     */
    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            Gson gson=new Gson();

            Log.e("领取油卡: ","code: "+jsonObject.optInt("code"));
            // Any code other than 200 shows the server's message and leaves info and the fields as
            // they were.
            if (jsonObject.optInt("code")==200) {
                switch (what){
                    case 0:
                        info=gson.fromJson(jsonObject.toString(),OidCardRecieveBean.class);
                        // Clearing first keeps a second load from appending the same addresses
                        // again.
                        list.clear();
                        list.addAll(info.getData().getAddress());
                        // The first address is used as the default and supplies address_id. An
                        // empty list clears it.
                        if (list.size()>0){
                            noAddressView.setVisibility(View.GONE);
                            haveAddressView.setVisibility(View.VISIBLE);
                            consigneeName.setText(list.get(0).getName());
                            consigneePhone.setText(list.get(0).getPhone()+"");
                            consigneeAddress.setText(list.get(0).getProvince()+list.get(0).getCity()+list.get(0).getCounty()+" "+list.get(0).getAddress());
                            address_id=list.get(0).getId()+"";
                        }else {
                            address_id="";
                            noAddressView.setVisibility(View.VISIBLE);
                            haveAddressView.setVisibility(View.GONE);
                        }
                        // After each load, the order fields are refilled from the chosen card.
                        initData(type);

                        break;

                }
            }else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only shows the exception text, and info and the screen stay as
            // they were.
            AppTools.toast(exception.toString());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * All eight clickable views share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.no_Address_view,R.id.get_rule_txt,R.id.confirm_exchange_btn,R.id.select_plan,R.id.ic_back,R.id.kapian1_icon, R.id.kapian2_icon,R.id.have_Address_view})
    public void onViewClicked(View view) {
        Intent intent ;

        switch (view.getId()) {

            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.get_rule_txt:
                intent=new Intent();
                // Opens the rules page in WebViewMarkAct, passing its address and title as extras.
                intent.putExtra("url", "http://api.oilcard.example/api/index/html5/id/5");
                intent.putExtra("title","领取规则");
                ActivityUtils.push(this, WebViewMarkAct.class,intent);
                break;
            case R.id.kapian1_icon:
                // Each card tap sets type first so that a later reload keeps the same card, then
                // swaps the two check icons and refills the order fields.
                type=1;
                kapian1Select.setImageResource(R.mipmap.icon_check_true);
                kapian2Select.setImageResource(R.mipmap.icon_check_false);
                initData(1);

                break;
            case R.id.kapian2_icon:
                type=2;
                kapian1Select.setImageResource(R.mipmap.icon_check_false);
                kapian2Select.setImageResource(R.mipmap.icon_check_true);
                initData(2);
                break;
            case R.id.have_Address_view:
            // Both address views open the same list. A RESULT_OK return under CHANGE_ADDRESS
            // brings the picked address.
            case R.id.no_Address_view:
                //收货地址
                intent=new Intent(this,ConsigeeAddressListAct.class);
                intent.putExtra("is_order",true);
                startActivityForResult(intent,CHANGE_ADDRESS);
                break;
            case R.id.select_plan:
                //选择套餐
                intent=new Intent(this,OilCardPackageAct.class);
                // The package screen receives 200 as intentType, the same value used as the
                // request code that onActivityResult handles.
                intent.putExtra("intentType",200);
                startActivityForResult(intent,200);
                break;
            case R.id.confirm_exchange_btn:
                // Checks run in the order address, package, then loaded data. The first one that
                // fails shows a toast and no order is built.
                if (address_id.equals("")){
                    AppTools.toast("请先设置默认地址");
                    return;
                }
                if (StringUtil.isEmpty(packageId)){
                    AppTools.toast("请先选择套餐");
                    return;
                }
                if (info==null){
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                // oilType 1 takes oil_item_id; any other value, including 0 before a card has been
                // read, takes zsy_oil_item_id.
                int oilItemId = 1 != oilType?zsy_oil_item_id:oil_item_id;//1中石化 2中石油
                Log.e("======","oil_item_id: "+oilItemId);
                OrderInfoBean infoBean=new OrderInfoBean();
                infoBean.setOil_id(oilId);
                // Price and money both carry packageMoney as text, so 300.0 becomes "300.0"; the
                // quantity is fixed at "1".
                infoBean.setPrice(packageMoney+"");
                infoBean.setAmount(yuechongMoney+"");
                infoBean.setType(oilType+"");//充值类型
                infoBean.setTotal_periods(month+"");//期数
                infoBean.setSale(sale);
                infoBean.setCoupon_id(coupon_id);
                infoBean.setIntegral(integral);
                infoBean.setAddr_id(address_id);
                infoBean.setTitle("领取油卡");
                infoBean.setNum("1");
                infoBean.setMoney(packageMoney+"");
                infoBean.setPostage(postageFee);
                infoBean.setOil_item_id(oilItemId+"");
                //直接购买生成订单

                intent=new Intent();
                intent.putExtra("getOilcardInfo",infoBean);
                // The filled order goes to PayAct as the getOilcardInfo extra.
                ActivityUtils.push(this, PayAct.class,intent);

                break;
            }
            }

    //弹出框视图
    private void showPop(){
        // Builds a centred popup from pop_rule_view over rl_view. Its exit button closes it
        // through the popWindowUtils field.
        popWindowUtils=new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {

            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                 TextView content=contentView.findViewById(R.id.content);
                TextView title=contentView.findViewById(R.id.title);
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rule_view).showInCenter(rl_view);


    }
}
