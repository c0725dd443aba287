/*
 * Gathers the relative server paths the app calls, mostly of the form module/action such as
 * Vip/create_order, with two base URLs and three int codes. The class has no methods and every
 * member is static, so callers read values straight off the class and never need an instance. No
 * path starts with a slash, and the API base URL ends in one, so joining the two by plain
 * concatenation gives exactly one separator. Most fields are final, but a few at the top and two
 * further down are not, so any code can reassign them at runtime and every later read sees the new
 * value.
 */
package com.caltavio.app.service;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * no state because every member is static.
 */
public class Constants {

	/**
	 * This field and the next seven are static but not final, so they are not compile-time
	 * constants. Other classes read their current value when they run, and an assignment anywhere
	 * replaces it for every later reader. Adding final would make any code that assigns them fail
	 * to compile.
	 */
	public static String Edit_USER_INDEX="user/edit";
	/**
	 * Holds the same path as API_WeiXin_Bind further down. The two are separate fields, so editing
	 * one leaves the other on the old path.
	 */
	public static String API_WECHAT_Bind="user/weixin_bind";
	/**
	 * Sits under the Index module, while nice_goods_adv and get_pintuan_bargain_adv below come
	 * from the Adv module.
	 */
	public static String API_Ad_List="Index/getIndexAdList";
	public static String API_Area_Info="Area/area_app";
	public static String API_Edit_Memberavatar="Member/edit_memberavatar";
	/**
	 * Uses lowercase memberfavorites, while API_Product_Collect further down uses Memberfavorites
	 * for the same module. Nothing here normalises case, so copy each string exactly as written.
	 */
	public static String API_Product_Collect_List="memberfavorites/favorites_list";
	public static String API_Product_favorites_del="memberfavorites/favorites_del";
	/**
	 * Store favourites live in their own module, memberfavoritesstore, which also serves the add
	 * and delete paths further down. Product favourites are in memberfavorites.
	 */
	public static String API_Store_Collect_List="memberfavoritesstore/favorites_list";

	/**
	 * From here the fields are final with literal values, which makes them compile-time constants.
	 * javac copies each string into every class that reads it, so after editing a value, recompile
	 * the classes that use it or they keep the old path.
	 */
	public static final String Wantbuylist="Wantbuylist/list";
	/**
	 * Holds exactly the same path as Wantbuylist; the two names reach one action.
	 */
	public static final String WantbuylistFengXiao="Wantbuylist/list";
	/**
	 * The Wantbuy module serves follow, shield and fabulous, and differs by one word from
	 * Wantbuylist, which serves list, storeDynamic and readAdd. Check which one a new action
	 * belongs to.
	 */
	public static final String follow="Wantbuy/follow";
	public static final String get_vip_info="Vip/get_vip_info";
	public static final String popular="Goodslist/popular";
	public static final String popularList="Goodslist/popularList";
	/**
	 * create_order and pay_vip_order share the Vip module with get_vip_info.
	 */
	public static final String create_order="Vip/create_order";
	public static final String pay_vip_order="Vip/pay_vip_order";//会员订单支付
	public static final String system_notice_list="System_notice/system_notice_list";//系统消息
	/**
	 * This path and pintuan_detail, quxiao_pintuan and del_pintuan use lowercase memberorder,
	 * while API_MY_ORDER, API_ORDER_DETAIL and API_Shop_Cancel_Order use Memberorder.
	 */
	public static final String order_pintuan="memberorder/order_pintuan";//订单
	/**
	 * The action name label_list also appears in fruitcircle_label_list under FruitcircleLabel.
	 * Only the field names keep the two apart, so pick the field by its module.
	 */
	public static final String label_list="Goodslabel/label_list";//获取标签商品
	public static final String shield="Wantbuy/shield";
	public static final String fabulous="Wantbuy/fabulous";
	public static final String nice_goods_adv="Adv/nice_goods_adv";
	public static final String storeDynamic="Wantbuylist/storeDynamic";
	public static final String fruitcircleLike_like="FruitcircleLike/like";
	public static final String readAdd="Wantbuylist/readAdd";
	public static final String addPlayNum="Video/addPlayNum";//视频播放次数
	/**
	 * A general upload under Common. API_member_Upload_img and API_Refund_Upload_Pic are separate
	 * upload paths in other modules.
	 */
	public static final String upLoadFile="Common/upLoadFile";
	public static final String getUserSig="Im/getUserSig";
	public static final String expressDetail="Express/expressDetail";
	public static final String pintuan_detail="memberorder/pintuan_detail";
	public static final String quxiao_pintuan="memberorder/quxiao_pintuan";
	public static final String del_pintuan="memberorder/del_pintuan";
	public static final String get_pintuan_bargain_adv="Adv/get_pintuan_bargain_adv";
	/**
	 * del_label, add_label and fruitcircle_label_list make up the FruitcircleLabel module.
	 */
	public static final String del_label="FruitcircleLabel/del_label";//删除标签
	public static final String add_label="FruitcircleLabel/add_label";//添加标签
	/**
	 * add_friend, set_remark, del_friend, apply_list and friend_detail sit under
	 * FruitcircleFriend, as does agree_refuse at the end of the class.
	 */
	public static final String add_friend="FruitcircleFriend/add_friend";//添加好友
	public static final String set_remark="FruitcircleFriend/set_remark";//设置好友备注
	public static final String del_friend="FruitcircleFriend/del_friend";//删除好友
	public static final String apply_list="FruitcircleFriend/apply_list";//申请列表
	/**
	 * friend_list is under Fruitcircle, not FruitcircleFriend, and shares that module with
	 * goods_list, book_list and get_qrode.
	 */
	public static final String friend_list="Fruitcircle/friend_list";//好友列表
	public static final String fruitcircle_label_list="FruitcircleLabel/label_list";//好友标签列表
	public static final String friend_detail="FruitcircleFriend/friend_detail";//好友详情
	public static final String goods_list="Fruitcircle/goods_list";//商品信息
	public static final String book_list="Fruitcircle/book_list";//书籍信息
	public static final String get_qrode="Fruitcircle/get_qrode";//获取分享二维码
	public static final String my_badge="FruitcircleBadge/my_badge";//我的勋章
	public static final String hot_list="Goodslist/hot_list";//热点集锦
	/**
	 * unread_num, express_info and expressDetail all sit in the Express module.
	 */
	public static final String unread_num="Express/unread_num";//物流消息
	/**
	 * The Memberpoints module also serves API_SIGN, API_SIGN_LIST and API_POINTS.
	 */
	public static final String browseShopAddPoints="Memberpoints/browseShopAddPoints";//浏览首页商品送积分
	public static final String express_info="Express/express_info";//物流信息



	/**
	 * Three invite-related modules exist: lowercase invite here, index for API_INVITE, and
	 * memberinviter for the API_MemberInvite paths.
	 */
	public static final String my_invite_qrode="invite/my_invite_qrode";//二维码
	public static final String personEarn="invite/personEarn";//预计下个月获益
	public static final String lowerList="invite/lowerList";//下级
	/**
	 * rankingList shares Goodslist with popular, popularList and hot_list.
	 */
	public static final String rankingList="Goodslist/rankingList";//排行

	/**
	 * Uses lowercase index, while API_Ad_List and API_Goods_Hot_Search use capital Index.
	 */
	public static final String getVersion="index/getVersion";//获取APP版本
	/**
	 * 服务器接口
	 */
	public static final String URL_SERVER = "https://backend.example/api/";
	/**
	 * H5页面
	 */
	public static final String URL_SERVER_H5 = "http://h5.example/";




	/**
	 * 首页商品详情
	 */
	public static final String API_Product_Detail_Img = "shop/details_content";
	/** 商品详情 */
	public static final String API_PRODUCT_dETAIL = "Goods/goods_detail_app";

	/**
	 * 登录接口
	 */
	public static final String API_LOGIN = "Login/index";


	/**
	 * 微信是否注册接口
	 */
	public static final String API_IS_REGIST = "public/is_register";

	/** 首页商品分类 **/
	public static final String API_Home_Category = "Goodsclass/index";
	/**首页商品列表**/
	public static final String API_Shop_Index = "Index/getProductList";
	/**商品品牌分类列表**/
	public static final String API_Goods_Brand_List = "goods/brand";
	/***热门搜索**/
	public static final String API_Goods_Hot_Search = "Index/search_key_list";
	/**查询商品**/
	public static final String API_Shop_Select = "shop/product";

	/**
	 *  查全部商品
	 */
	public static final String API_Shop_Fenlei = "shop/product_class";
	/**
	 *
	 * 查询商家
	 */
	public static final String API_Shop_Seller = "shop/seller";
	/** 查询商家详情 */
	public static final String API_ShopInfo = "shop/show";

	/**
	 * selectUserBank, userBank (API_BANK_INFO) and selectBankList (API_SELECT_BANK) are distinct
	 * actions in the bank module.
	 */
	public static final String API_MY_BANK = "bank/selectUserBank";
	/** 个人银行卡信息 */
	public static final String API_PROSON_BANK_INFO = "Account/bank_info";

	/** 消息中心 */
	public static final String API_NOTICE_MESSAGE = "Message/get_last";
	/** 系统消息中心 */
	public static final String API_Xitong_Message = "user/message_center";
	/**
	 * 第一位获取短信验证码
	 */
	public static final String API_BANK_CODE = "bank/applyformes";
	/** 银行信息 **/
	public static final String API_BANK_LIST = "bank/bankList";
	/** 选择银行列表 */
	public static final String API_SELECT_BANK = "bank/selectBankList";
	/** 用户银行卡 */
	public static final String API_BANK_INFO = "bank/userBank";
	/** 解绑银行卡 */
	public static final String API_BANK_RelieveBank = "bank/relieveBank";
	/** 删除银行卡 */
	public static final String API_BANK_Delete = "bankcard/del";

	/**
	 * 银行卡绑定
	 */
	public static final String API_BIND_BANK = "bank/bindingBankNo";

	/**
	 * 绑定银行卡限制说明
	 */
	public static final String API_BANK_LINMIT = "index/html5/id/10";

	/** 绑定银行卡 */
	public static final String API_BIND_BANK_SHANBA_ = "tender/bindingUserBankCard";

	/**
	 * 卡令
	 */
	public static final String API_USER_INTEGRAL = "user/integral";

	/**
	 * 投资排行
	 */
	public static final String API_PRODUCT_RANK = "project/rank";
	/**
	 * 是否开通汇付
	 */
	public static final String API_OPEN_ACCOUNT = "huifu/userRegiste";

	/**
	 * 获取手机temp
	 */
	public static final String API_LOGIN_CODE = "Connect/get_sms_captcha";
	/** 发送手机验证码 */
	public static final String API_ACCOUT_CODE = "mobileCode/sendCode";

	/**
	 * app 注册
	 */
	public static final String API_REGISTER = "Connect/sms_register";
	/**
	 * Uses lowercase login, while API_LOGIN and API_WECHAT_LOGIN use capital Login.
	 */
	public static final String API_WeiXin_Regist = "login/weixin_register";

	/**
	 * 登录忘记密码
	 */
	public static final String API_LOGIN_FORGET_PWD = "Connect/find_password";

	/** 首页 **/
	public static final String API_HOME = "index/index_list";
	/** 首页轮播详情 */
	public static final String API_Home_Bannner_Detail = "index/banner_detali";
	/** H5页面内容 */
	public static final String API_Index_Html5 = "index/html5";

	public static final String API_NOTICEID = "index/noviceId";

	/**
	 * 热门活动
	 */
	public static final String API_HOT_ACTIVITY = "index/carousel";
	/**
	 * 往期活动
	 */
	public static final String API_PAST_ACT = "index/carousel2";

	/**
	 * 首页投标
	 */

	public static final String API_INVEST = "project/project_list";
	/**
	 * project_list2 and project_list3 are separate actions beside API_INVEST's project_list. The
	 * suffixes only tell the paths apart, and nothing here says how their results differ.
	 */
	public static final String API_INVEST2 = "project/project_list2";
	public static final String API_INVEST3 = "project/project_list3";

	/**
	 * 新闻列表
	 */
	public static final String API_NEWS = "index/message";

	/**
	 * 首页新闻
	 *
	 */
	public static final String API_INDEXT_NEWS = "index/news";

	/**
	 * 首页新闻列表
	 *
	 */
	public static final String API_XI_NEWS = "Message/get_list";
	/** 会员消息列表 */
	public static final String API_Member_message_List = "Member_message/get_list";

	/**
	 * 微信登录
	 *
	 */
	public static final String API_WECHAT_LOGIN = "Login/get_user_by_openid";

	/**
	 * 标的投标
	 */
	public static final String API_INVEST_BUY = "project/userinvestment";
	/**
	 * 标的详情
	 */
	public static final String API_PRO_DETAIL = "project/project_details";

	/**
	 * 还款记录
	 */
	public static final String API_REPAYPLAN = "project/repaymentRecord";

	/**
	 * 标的投标记录
	 */
	public static final String API_INEST_LIST = "project/invest_list";

	/** 标的详情 */
	public static final String API_ASSET_DETAILS = "project/project_detail";

	/**
	 * 登录
	 */
	public static final String API_PWED_LOGIN = "public/pwd_login";
	/**
	 * Same path as API_WECHAT_Bind; API_Wx_Bind uses a different one, Login/bind.
	 */
	public static final String API_WeiXin_Bind = "user/weixin_bind";

	/**
	 * 我的账户
	 *
	 */
	public static final String API_MY_ACCOUNT = "user/index";
	/** 账户概况 */
	public static final String API_ACCOUNT = "user/account_general";
	/**
	 * 轻松赚钱获取的怕redpackage类型
	 */

	public static final String API_AWARD = "Membervoucher/voucher_list";
	/** 优惠券 */
	public static final String API_BUY_USER = "order/coupon";

	/**
	 * 我的投资
	 */

	public static final String API_USER_INVEST = "user/user_invest";
	/**
	 * 放款信息
	 */
	public static final String API_FANGKUAN = "project/loanRecord";

	/**
	 * 还款信息
	 */
	public static final String API_REPAY = "project/repayment";
	/**
	 * 我的投资还款
	 */
	public static final String API_REPAYMENT = "project/borrowerFunds";
	/** 还款支付 */
	public static final String API_Repay_Order = "payi/repay_ment";

	/**
	 * 修改用户信息
	 */
	public static final String API_UPLOAD_INFO = "Member/edit_information";
	/**
	 * The two Member paths and the two Memberaccount paths are separate sets. The step1 and step2
	 * suffixes are part of the strings, and the constants themselves enforce no order between
	 * them.
	 */
	public static final String API_Bind_Code = "Member/phone_code";
	public static final String API_Member_Phonebind = "Member/phonebind";
	public static final String API_Bind_mobile = "Memberaccount/bind_mobile_step1";
	public static final String API_Bind_mobile2 = "Memberaccount/bind_mobile_step2";

	/**
	 * 获取个人详细信息
	 */

	public static final String API_USER_INDEX = "Member/index";
	/**
	 * 分享
	 */
	public static final String API_INVITE = "index/user_invite";
	/** 邀请首页 */
	public static final String API_MemberInvite = "memberinviter/index";
	/** 邀请的会员 */
	public static final String API_MemberInvite_Member = "memberinviter/user";
	/** 邀请业绩 */
	public static final String API_MemberInvite_Yeji = "memberinviter/order";

	/**
	 * 修改登录密码
	 */
	public static final String API_LOGIN_CHANGE_PASSWORD = "login/forget_password";
	/** 验证手机号 */
	public static final String API_LOGIN_Vefify_Phone = "login/verify_phone";

	/**
	 * 意见反馈
	 */
	public static final String API_FEEDBACK = "user/feedback";
	/**
	 * 问题列表
	 */
	public static final String API_WENTI = "Consult/commonProblem";

	/**
	 * 汇付开户
	 */
	public static final String API_HUIFU_OPEN_OR_BIND = "tender/realName";

	/**
	 * 注册充值用户
	 */
	public static final String API_BANK_REG = "bank/userRegist";
	/**
	 * 充值
	 */
	public static final String API_CHUZHI = "walletRecord/recharge";
	public static final String API_CZ = "tender/recharge";

	/**
	 * 提现信息
	 */
	public static final String API_TIXIAN_INFO = "walletRecord/withdrawParam";
	/**
	 * 提现
	 */
	public static final String API_TX = "walletRecord/withdraw";

	/**
	 * 充值提现纪录
	 *
	 */

	public static final String API_CZ_TX = "account/money_records";
	/** 提现账户 */
	public static final String API_TENDER_PROVINCE_AND_CITY_ = "tender/provinceAndCity";

	/** 设置支付密码 */
	public static final String API_PAY_PWD = "bank/updatePassword";

	/** 充值信息反馈 */
	public static final String API_RECHARGE = "bank/rechargeBankToP2P";

	/** 提现信息反馈 */
	public static final String API_WITHDRAW = "bank/withdrawP2pToBankCard";

	/** 提现验证码验证 */
	public static final String API_MSG_CHECK = "bank/checkmsgcode";

	/**
	 * 邀请记录
	 *
	 */
	public static final String API_INVITE_RECORD = "user/invite";
	/**
	 * 体验金领取
	 *
	 */
	public static final String API_TIYANJIN_BUY = "user/experience";

	/**
	 * 客服中心服务电话
	 *
	 */
	public static final String API_Kefu_Center = "user/service";
	/**
	 * 问题类型
	 *
	 */
	public static final String API_User_Problem_Class = "user/problem_class";
	/**
	 * 问题反馈
	 *
	 */
	public static final String API_User_Problem = "user/problem";

	/**
	 * 福利详情
	 */
	public static final String API_TIYANJIN_SHOW = "user/experienceView";

	/**
	 * 已阅读
	 */
	public static final String API_READ_NEWS = "Consult/read_all";
	/**
	 * Pairs with API_READ_NEWS in the Consult module: read_new here, read_all there.
	 */
	public static final String API_IS_READ = "Consult/read_new";

	/**
	 * 体验金回款清单
	 */
	public static final String API_HUIKUANQINGDAN = "User/back";

	/**
	 * 第四方资金流转
	 */
	public static final String API_ZIJIN_DETAIL = "user/capital_record";
	/**
	 * 可以提现金额
	 */
	public static final String API_MONEY_TO = "account/use_cash_bonus";

	/**
	 * 提现信息纪录
	 */
	public static final String API_WITHDRAW_RECORD = "walletRecord/withdrawParamRecord";
	/** 提现记录 */
	public static final String API_Withdraw_Record = "withdrawals/list";

	/**
	 * 口令抽奖纪录
	 */
	public static final String API_LOTTERY = "user/lotte";
	/**
	 * 登出
	 */
	public static final String API_LOGIN_OUT = "user/logout";

	/**
	 * 活动详情
	 **/
	public static final String API_COMPITION_DETAIL = "plan/plan";
	/**
	 * The plan module also serves API_COMPITION_DETAIL and the plan paths near API_PLAN_DETAIL.
	 */
	public static final String API_COMPITION_INDEX = "plan/index";
	/**
	 * 计划三方解绑
	 */
	public static final String API_UNBIND_BANK = "tender/relieve_bank_no";

	/**
	 * 汇付老用户绑定新银行卡
	 */
	public static final String API_HUIFU_BIND_CARD = "tender/binding_bank_no";
	/**
	 * 修改密码
	 */
	public static final String API_UPDATA_PASSAGEWORD = "tender/updataPassword";

	/**
	 * 签署协议
	 */
	public static final String API_SIGN_BORROWER = "tender/signBorrower";

	/**
	 * 投资签署协议
	 */
	public static final String API_INVEST_CONTRACT = "project/contract";

	/**
	 * 代投签署协议
	 */
	public static final String API_SIGNAGAIN = "tender/signAgain";

	/** 签到 */
	public static final String API_SIGN = "Memberpoints/signin_add";
	/** 签到记录 */
	public static final String API_SIGN_LIST = "Memberpoints/points_signin";
	/** 积分明细 */
	public static final String API_POINTS = "Memberpoints/pointslog";

	/** 兑换 */
	public static final String API_DUIHUAN = "user/gold_conversion";

	/**
	 * 开通存管
	 */
	public static final String API_HAVA_EXPERIENCE = "user/have_experience";

	/**
	 * 用户体验金显示
	 */
	public static final String API_GOLD = "user/rx_interest_list";
	/** 积分兑换 **/
	public static final String API_JIFEN_EXCHANGE = "user/integral_conversion";
	/** 积分商城 **/
	public static final String API_INTEGERAL_SHOP = "product/index";
	/** 兑换商品 */
	public static final String API_PRODUCT_EXCHANGE = "product/exchange";
	/** 物流更新 */
	public static final String API_UPDATA_STATUS = "product/updateStatus";
	/** 兑换记录 */
	public static final String API_ORDER_LIST = "product/exchange_record";
	/** 开店入驻协议修改 */
	public static final String API_STORE_AGREEMENT = "sellerjoinin/index";
	/** 活动id */
	public static final String API_HOME_ACTIMG = "index/activityImage";

	/**
	 * All of these paths up to API_User_RrderDetails sit in the user module, alongside
	 * API_Order_Weizhang and API_Order_Weizhang_Detail further down.
	 */
	public static final String API_User_WeiZhang_List = "user/wz_lists";
	public static final String API_User_Vip_List = "user/vip_list";
	public static final String API_User_Add_Car = "user/add_car";
	public static final String API_User_Car_List = "user/car_lists";
	public static final String API_User_Edit_Car = "user/edit_car";
	public static final String API_User_Delete_Car = "user/delete_car";
	public static final String API_User_RrderDetails = "user/orderDetails";

	/**
	 * The fuel card, receive and phone order paths here are also in the user module.
	 */
	public static final String API_My_Fuelcard_Order = "user/fuelcard_order";
	public static final String API_My_Fuelcard_Recieve = "user/oil_receive";
	public static final String API_ORDER_Oil_Detail = "user/fuelcard_details";
	public static final String API_Order_Oil_Get_Detail = "user/receive_details";
	public static final String API_Order_Phone_Detail = "user/phone_details";
	public static final String API_Order_Phone_List = "user/phone_order";

	/**
	 * 加油卡
	 */
	public static final String API_Delete_Card="user/del_fuelcard";

	/**
	 * 添加加油卡
	 */
	public static final String API_Add_Card="user/add_fuelcard";

	/**
	 * The payi module holds the payment actions: oil_payi, oilreceive_payi, violation_payi,
	 * phone_payi, product_payi, transport_payi, air_payi, video_payi and repay_ment. Other payment
	 * paths such as Memberpayment/pay_new, memberbuy/pay and Vip/pay_vip_order are in other
	 * modules.
	 */
	public static final String API_Oil_Pay="payi/oil_payi";

	/**
	 * 获取油卡计划列表
	 */
	public static final String API_Oid_Package="index/oil_meal";

	/**
	 * 捕获油卡列表
	 */
	public static final String API_Oid_Get="index/oil_receive";

	/**
	 * 获取加油卡支付
	 */
	public static final String API_Oil_Get_Pay="payi/oilreceive_payi";

	/**
	 * index/oil is distinct from index/oil_meal and index/oil_receive, which API_Oid_Package and
	 * API_Oid_Get hold.
	 */
	public static final String API_Oid_Recharge_Index="index/oil";

	/**
	 * 获取城市加油卡加油站
	 */
	public static final String API_Find_Oid_City="find/oil_city";

	/**
	 * 获取加油站
	 */
	public static final String API_Near_Gas_Station="find/oil_local";

	/**
	 * Distinct from API_Goods_Brand_List, which is goods/brand.
	 */
	public static final String API_Brand_List="Brand/get_list";

	/**
	 * 车辆违章
	 */
	public static final String API_Order_Weizhang="user/wz_order";
	/**
	 * index/phone and index/phone_team sit with API_Phone_Telquery in index.
	 * API_PHOME_RECHARGE_LIST and API_PHONE_RECHARGE use the tender module instead.
	 */
	public static final String API_Recharge_Phonec="index/phone";
	public static final String API_Recharge_Phonec_Package="index/phone_team";
	public static final String API_Order_Weizhang_Detail="user/wz_order_detail";

	/**
	 * 违章充值
	 */
	public static final String API_WeiZhang_Pay="payi/violation_payi";
	/**
	 * 获取手机流量是否有效
	 */
	public static final String API_Phone_Telquery="index/telquery";

	/**
	 * Same path as API_USER_INTEGRAL; editing one leaves the other unchanged.
	 */
	public static final String API_Get_Integral="user/integral";

	public static final String API_Phone_Recharge_Pay="payi/phone_payi";

	public static final String API_ORDER_FILTER="user/order_cond";

	public static final String API_Product_Pay="payi/product_payi";


	/**
	 * 获取福利中心优惠券
	 */
	public static final String API_Voucher_Get="Membervoucher/voucher_point";

	/**
	 * 福利中心我的优惠券
	 */
	public static final String API_Voucher_List="Membervoucher/voucher_list";

	/**
	 * The list and detail paths are in user, while refund, cancel, create and status-save sit in
	 * order and payment in payi.
	 */
	public static final String API_Train_Order_List="user/transport_order_lists";
	public static final String API_Train_Order_Detail="user/transport_order_lists_detail";

	/**
	 * 商品加入取消加入收藏
	 */
	public static final String API_Product_Collect="Memberfavorites/favorites_add";

	/**
	 * 店铺加入取消加入收藏
	 */
	public static final String API_memberfavoritesstore_favorites_add="memberfavoritesstore/favorites_add";
	/**
	 * Pairs with API_memberfavoritesstore_favorites_add in the same module.
	 */
	public static final String API_memberfavoritesstore_favorites_del="memberfavoritesstore/favorites_del";

	public static final String API_Train_Order_Refund="order/train_order_refund";
	public static final String API_Train_Order_Cancel="order/transport_order_cancel";
	public static final String API_Train_Order_Create="order/train_order_create";
	public static final String API_Train_Order_Is_Success="order/transport_order_status_save";
	public static final String API_Train_Pay="payi/transport_payi";
	/**
	 * Memberbuy/buy_step1 here and buy_step2 in API_Cart_Create are neighbouring actions.
	 * API_Pay_Type_Info uses lowercase memberbuy/pay.
	 */
	public static final String API_Order_Confirm="Memberbuy/buy_step1";
	/**
	 * The fuli module supplies the item, station and line lists for train, air and coach, each
	 * under its own action name.
	 */
	public static final String API_Train_Product_Num="fuli/train_items_list";
	public static final String API_Airline_Order_Pay="payi/air_payi";
	public static final String API_Air_Get_ItemId="fuli/air_items_list";
	public static final String API_Air_Sration_List="fuli/air_stations_list";
	/**
	 * The coach start and end station lists are separate actions, coach_stations_list and
	 * coach_deststations_list.
	 */
	public static final String API_Car_Station_Start_List="fuli/coach_stations_list";
	public static final String API_Car_Station_End_List="fuli/coach_deststations_list";
	public static final String API_Car_Line_List="fuli/coach_lines_list";
	public static final String API_Air_Line_List="fuli/air_lines_list";
	public static final String API_Train_StationList="fuli/train_stations_list";
	public static final String API_Train_Time_Station_List="fuli/train_stopstations_list";
	public static final String API_Train_All_Line_List="fuli/train_lines_list";
	public static final String API_Video_Order_List="user/video_order";
	public static final String API_Fuli_Video_Detail="fuli/video_detail";
	public static final String API_Video_Pay="payi/video_payi";



	/**
	 * API_FOLLOE_Expert is member/follow, distinct from the follow constant, which is
	 * Wantbuy/follow.
	 */
	public static final String API_Member_List="member/member_list";
	public static final String API_FOLLOE_MEMBER="member/myFollow";
	public static final String API_FOLLOE_MEMBER_DETAIL="member/details";
	public static final String API_FOLLOE_MEMBER_PLAN="member/plan";
	public static final String API_FOLLOE_Expert="member/follow";

	public static final String API_Fuli_Video_VipList="fuli/video_vip";
	/**
	 * Add, list, delete and edit for addresses share the memberaddress module.
	 */
	public static final String API_ADD_ADDRESS="memberaddress/address_add";
	public static final String API_ADDRESS_LIST="memberaddress/address_list";
	public static final String API_DELE_ADDRESS="memberaddress/address_del";
	public static final String API_EDIT_ADDRESS="memberaddress/address_edit";
	/**
	 * cart/edit is a different module from membercart/cart_edit_quantity in
	 * API_Cart_Count_Upadate.
	 */
	public static final String API_Cart_Edit="cart/edit";
	public static final String API_Cart_Create="Memberbuy/buy_step2";
	public static final String API_Commit_Pay="Memberpayment/pay_new";
	public static final String API_Order_Confirm_Delivery="order/queren_order";
	/**
	 * 我的福礼
	 */
	public static final String API_FULI_TOP= "ActivityAward/top_img";
	/**
	 * fuli/index_list and fuli/fuli_details are in fuli, while the top image and list above and
	 * below come from ActivityAward.
	 */
	public static final String API_FULI= "fuli/index_list";
	public static final String API_FULIZHONGXIN= "ActivityAward/get_list";
	public static final String API_Fuli_Detail= "fuli/fuli_details";



	/**
	 * Contact list, add, edit and delete all sit in the user module. The int codes ADD_PASSAGER
	 * and its neighbours are separate values, not paths.
	 */
	public static final String API_Train_Passagers_List="user/top_contacts";
	public static final String API_Train_Passagers_Add="user/add_contacts";
	public static final String API_Train_Passagers_Edit="user/edit_contacts";
	public static final String API_Train_Passagers_Delete="user/del_contacts";
	/**
	 * Browse list and clear-all share Membergoodsbrowse with API_Goods_addbrowse.
	 */
	public static final String API_Membergoodsbrowse="Membergoodsbrowse/browse_list";
	public static final String API_Membergoodsbrowse_Clear="Membergoodsbrowse/browse_clearall";
	public static final String API_Memberorder_Wl_List="Memberreturn/get_express";

	/**
	 * 供应商端评价
	 */
	public static final String API_Memberevaluate_index= "Memberevaluate/index";

	/**
	 * ship_post shares Memberreturn with get_express and the return list and detail paths.
	 */
	public static final String API_Memberorder_Wl_Post="Memberreturn/ship_post";
	/**
	 * Cart add, edit-quantity and delete use lowercase membercart, while cart_count and cart_list
	 * use Membercart.
	 */
	public static final String API_Shop_Add_Carts="membercart/cart_add";
	public static final String API_Cart_Count_Get="Membercart/cart_count";
	public static final String API_Cart_Count_Upadate="membercart/cart_edit_quantity";
	public static final String API_Cart_List="Membercart/cart_list";

	public static final String API_Cart_Delete="membercart/cart_del";
	public static final String API_Memberorder_order_receive="Memberorder/order_receive";
	public static final String API_Goods_addbrowse= "Membergoodsbrowse/addbrowse";
	/**
	 * These three use lowercase bargain, while API_Bargain_Detail_Info, API_Bargain_Detail_List
	 * and API_Bargain_index use capital Bargain.
	 */
	public static final String API_ProduceDetail_Bargin_list="bargain/bargain_order";
	public static final String API_Bargin_Confirm_Order="bargain/xd_bargain";
	public static final String API_Bargin_JS_Price="bargain/js_bargain";
	/**
	 * Spelled member_bargain here but Member_bargain in API_Bargain_Add.
	 */
	public static final String API_Bargin_Invite="member_bargain/bargain_share";
	public static final String API_Bargain_Add="Member_bargain/add";
	/*店铺列表*/
	public static final String API_Store_store_list="Store/store_list";
	/**
	 * store_goods and get_store_class use lowercase store, while store_list and store_info use
	 * Store.
	 */
	public static final String API_Store_store_goods="store/store_goods";
	public static final String API_Store_store_Class="store/get_store_class";
	public static final String API_Store_store_info="Store/store_info";

	/**
	 * The shop module also serves spec_data, haowu, share and the earlier shop paths.
	 */
	public static final String API_ShopInfo_Add="shop/user";
	public static final String API_Wz_Upload_Files="order/wz_files_save";
	public static final String API_Wz_Confirm_Order="order/wz_query_order";
	/**
	 * Image upload and index share the member_auth module.
	 */
	public static final String API_member_Upload_img = "member_auth/image_upload";
	public static final String API_Bargain_Detail_Info = "Bargain/get_order_info";
	public static final String API_Bargain_Detail_List = "Bargain/get_log_list";
	public static final String API_member_auth_index = "member_auth/index";
	/**
	 * Memberrefund serves upload_pic, refund_all_post, refund_form and refund_post, plus the
	 * refund list and info further down.
	 */
	public static final String API_Refund_Upload_Pic = "Memberrefund/upload_pic";
	public static final String API_Refund_Add = "Memberrefund/refund_all_post";
	public static final String API_Refund_TuiHuo_Add = "Memberrefund/refund_form";
	public static final String API_Refund_TuiHuo_Post = "Memberrefund/refund_post";

	public static final String API_Shop_Spec = "shop/spec_data";

	public static final String API_Goods_Comment_List = "goods/goods_evaluate";
	/**
	 * bindBankCard is a separate action from bank/bindingBankNo in API_BIND_BANK and
	 * tender/bindingUserBankCard in API_BIND_BANK_SHANBA_.
	 */
	public static final String API_BOUND_BANK = "bank/bindBankCard";
	/**
	 * Delete and cancel here sit in order, while API_Shop_Cancel_Order uses
	 * Memberorder/order_cancel.
	 */
	public static final String API_Order_Delete_Order = "order/delete_order";
	public static final String API_Order_Cancel_Order = "order/cancel_order";

	/**
	 * 首页电话列表
	 */
	public static final String API_PHOME_RECHARGE_LIST = "tender/telephonerate";
	/**
	 * 充值手机号
	 */
	public static final String API_PHONE_RECHARGE = "tender/telephonerateRecharge";

	public static final String API_Wx_Bind= "Login/bind";
	/**
	 * Not final, so it is read at runtime rather than copied into callers, and any code may
	 * replace it for every later reader.
	 */
	public static String API_HOME_Search= "Goods/goods_list";
	/**
	 * 摇摇乐投资
	 */
	public static final String API_TOUZI = "tender/tender";
	/**
	 * These plan paths sit with API_COMPITION_DETAIL and API_COMPITION_INDEX in the plan module.
	 */
	public static final String API_PLAN_DETAIL = "plan/details";
	public static final String API_PLAN_BUY = "plan/buy";
	public static final String API_Plan_With = "plan/with";
	public static final String API_Plan_With_Record = "plan/planWith";
	public static final String API_Plan_Cancel_PlanWith = "plan/cancelPlanWith";
	public static final String API_Plan_Cancel_PlanWithDetail = "plan/planWithDetais";

	/**
	 * These three are the only int fields here and are not paths. They are consecutive and
	 * distinct, so keep any new code in the set distinct from them.
	 */
	public final static int ADD_PASSAGER = 100;
	public final static int EDIT_PASSAGER = 101;
	public final static int NEW_PASSAGER = 102;

	/**
	 * Refund list and info come from Memberrefund; the return list and detail below come from
	 * Memberreturn.
	 */
	public static final String API_Refund_List= "Memberrefund/get_refund_list";
	public static final String API_Refund_Deail= "Memberrefund/get_refund_info";

	public static final String API_Xian_Shi= "GroupBuy/get_group_list";

	public static final String API_Refund_TuiHuo_List= "Memberreturn/get_return_list";
	public static final String API_Refund_TuiHuo_Detail= "Memberreturn/get_return_info";
	/**
	 * message_list, news, index, msg_list and news_details all sit in the find module.
	 */
	public static final String API_Find_MessageList= "find/message_list";

	public static final String API_Find_NewsList= "find/news";

	public static final String API_Find_Index= "find/index";
	public static final String API_DONGTAI= "find/msg_list";

	public static final String API_Find_Message_Detail= "find/news_details";

	public static final String API_Shop_Load_More= "shop/haowu";
	public static String API_Shop_Add_Product= "";
	public static final String API_Shop_Share= "shop/share";
	public static final String API_Shop_Cancel_Order= "Memberorder/order_cancel";
	public static final String API_MY_ORDER= "Memberorder/order_list";
	public static final String API_ORDER_DETAIL= "Memberorder/order_info";
	public static final String API_Pay_Type_Info= "memberbuy/pay";
	/**
	 * Points at the train module's del action.
	 */
	public static final String API_Shop_Delete_Order= "train/del";

	/**
	 * Bargain/get_list and Pintuan/index are in separate modules.
	 */
	public static final String  API_Bargain_index="Bargain/get_list";
	public static final String  API_Pintuan_index="Pintuan/index";

	/**
	 * Shares Memberevaluate with API_Memberevaluate_index.
	 */
	public static final String API_MEMBERVALUATE="Memberevaluate/save";

	//好友接受申请
	public static final String agree_refuse= "FruitcircleFriend/agree_refuse";
}
