/*
 * Part of the backend stand-in (see BackendServer): log-in and SMS codes.
 */
package backend;

import com.google.gson.JsonObject;

class AccountApi {

    static void register(Store store) {
        BackendServer.route("Login/index", call -> {
            JsonObject member = store.find("members", "phone", call.param("phone"));
            if (member == null) {
                return Call.fail10000("该手机号尚未注册");
            }
            if (!member.get("password").getAsString().equals(call.param("password"))) {
                return Call.fail10000("密码错误");
            }
            return Call.ok10000("登录成功", session(store, member));
        });
        // type 1: registration, 2: a distributor's bank card, 3: finding a lost password
        BackendServer.route("Connect/get_sms_captcha", call -> {
            String phone = call.param("phone");
            if (!phone.matches("1\\d{10}")) {
                return Call.fail10000("手机号格式不正确");
            }
            boolean registered = store.find("members", "phone", phone) != null;
            if (call.intParam("type", 0) == 1 && registered) {
                return Call.fail10000("该手机号已注册");
            }
            if (call.intParam("type", 0) == 3 && !registered) {
                return Call.fail10000("该手机号尚未注册");
            }
            store.sendSms(phone);
            return Call.ok10000("验证码已发送", null);
        });
    }

    /** The result of a log-in or registration: the member and a new token. */
    static Object session(Store store, JsonObject member) {
        return Call.map("token", store.login(member), "member_id", member.get("id").getAsInt(),
                "member_name", member.get("member_name").getAsString());
    }
}
