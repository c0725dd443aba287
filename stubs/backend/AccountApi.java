/*
 * Part of the backend stand-in (see BackendServer): log-in.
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
    }

    /** The result of a log-in or registration: the member and a new token. */
    static Object session(Store store, JsonObject member) {
        return Call.map("token", store.login(member), "member_id", member.get("id").getAsInt(),
                "member_name", member.get("member_name").getAsString());
    }
}
