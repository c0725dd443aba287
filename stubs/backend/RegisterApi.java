/*
 * Part of the backend stand-in (see BackendServer): registration with an SMS code, registration
 * after a WeChat log-in, finding a lost password, and binding another phone to the member.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class RegisterApi {

    /** The phone each member asked to bind, by member id, until the code sent to it comes back. */
    private static final Map<Integer, String> pendingPhones = new HashMap<>();

    static void register(Store store) {
        BackendServer.route("Connect/sms_register", call -> {
            String phone = call.param("phone");
            String refusal = refuseNewMember(store, phone, call.param("password"));
            String inviter = call.param("inviter_id");
            if (refusal == null && !inviter.isEmpty() && store.find("members", "id", inviter) == null) {
                refusal = "邀请人不存在";
            }
            if (refusal == null && !store.checkSms(phone, call.param("captcha"))) {
                refusal = "验证码错误";
            }
            if (refusal != null) {
                return Call.fail10000(refusal);
            }
            JsonObject member = newMember(store, phone, call.param("password"));
            member.addProperty("inviter_id", inviter);
            return Call.ok10000("注册成功", AccountApi.session(store, member));
        });
        // the app parses the member's session from "result" here too, under code 200
        BackendServer.route("login/weixin_register", call -> {
            String phone = call.param("phone");
            String openId = call.param("open_id");
            String refusal = refuseNewMember(store, phone, call.param("password"));
            if (refusal == null && openId.isEmpty()) {
                refusal = "微信授权失败，请重新登录";
            } else if (refusal == null && store.find("members", "open_id", openId) != null) {
                refusal = "该微信已绑定手机号";
            }
            if (refusal == null && !store.checkSms(phone, call.param("captcha"))) {
                refusal = "验证码错误";
            }
            if (refusal != null) {
                return Call.fail200(refusal);
            }
            JsonObject member = newMember(store, phone, call.param("password"));
            for (String key : new String[]{"open_id", "headimg", "parent", "market", "device_token"}) {
                member.addProperty(key, call.param(key));
            }
            return Call.map("code", 200, "message", "绑定成功", "result", AccountApi.session(store, member));
        });
        BackendServer.route("Connect/find_password", call -> {
            String phone = call.param("phone");
            JsonObject member = store.find("members", "phone", phone);
            if (member == null) {
                return Call.fail10000("该手机号尚未注册");
            }
            if (call.param("password").isEmpty()) {
                return Call.fail10000("请输入新密码");
            }
            if (!store.checkSms(phone, call.param("captcha"))) {
                return Call.fail10000("验证码错误");
            }
            member.addProperty("password", call.param("password"));
            return Call.ok10000("密码已重置，请重新登录", null);
        });
        BackendServer.route("Memberaccount/bind_mobile_step1", call -> {
            JsonObject member = store.member(call);
            String phone = call.param("mobile");
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            if (!phone.matches("1\\d{10}")) {
                return Call.fail10000("手机号格式不正确");
            }
            if (store.find("members", "phone", phone) != null) {
                return Call.fail10000("该手机号已被绑定");
            }
            pendingPhones.put(member.get("id").getAsInt(), phone);
            store.sendSms(phone);
            return Call.ok10000("验证码已发送", null);
        });
        BackendServer.route("Memberaccount/bind_mobile_step2", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            String phone = pendingPhones.get(member.get("id").getAsInt());
            if (phone == null) {
                return Call.fail10000("请先获取验证码");
            }
            if (!store.checkSms(phone, call.param("auth_code"))) {
                return Call.fail10000("验证码错误");
            }
            pendingPhones.remove(member.get("id").getAsInt());
            member.addProperty("phone", phone);
            return Call.ok10000("绑定成功", null);
        });
    }

    /** Why a new member can't register with this phone and password, or null. */
    private static String refuseNewMember(Store store, String phone, String password) {
        if (!phone.matches("1\\d{10}")) {
            return "手机号格式不正确";
        }
        if (store.find("members", "phone", phone) != null) {
            return "该手机号已注册";
        }
        return password.isEmpty() ? "请输入密码" : null;
    }

    private static JsonObject newMember(Store store, String phone, String password) {
        JsonObject member = new JsonObject();
        member.addProperty("phone", phone);
        member.addProperty("password", password);
        member.addProperty("member_name", phone.substring(0, 3) + "****" + phone.substring(7));
        member.addProperty("is_vip", 0);
        member.addProperty("coupon_count", 0);
        member.addProperty("member_points", 0);
        member.addProperty("available_balance", "0.00");
        return store.insert("members", member);
    }
}
