/*
 * Part of the backend stand-in (see BackendServer): the member's own data.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class MemberApi {

    static void register(Store store) {
        BackendServer.route("Member/index", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            int id = member.get("id").getAsInt();
            Map<String, Object> data = Call.map(
                    "member_name", member.get("member_name").getAsString(),
                    "member_mobile", member.get("phone").getAsString(),
                    "is_vip", member.get("is_vip").getAsInt(),
                    "coupon_count", member.get("coupon_count").getAsInt(),
                    "member_points", member.get("member_points").getAsInt(),
                    "available_balance", member.get("available_balance").getAsString(),
                    "fuelcard", store.rows("fuelcards", row -> row.get("member_id").getAsInt() == id));
            for (String state : new String[]{"wait_pay", "wait_send", "wait_receive", "wait_evaluate", "refund"}) {
                List<JsonObject> orders = store.rows("orders",
                        row -> row.get("member_id").getAsInt() == id && row.get("state").getAsString().equals(state));
                data.put(state + "_count", orders.size());
            }
            return Call.ok200("获取成功", data);
        });
    }
}
