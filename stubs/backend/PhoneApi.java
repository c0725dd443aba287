/*
 * Part of the backend stand-in (see BackendServer): phone recharge. Tabs (phone_teams) group the
 * packages (phone_packages: team_id, title, yuan_jia credited a month, price a month costs,
 * content); phone_recharge holds the page's intro. A recharge order is an orders row of kind
 * "phone" (OrderApi) with the phone, content, the sums credited (yuan_jia), coupon, order_time and
 * its plan, one row a month. The app sees its state as a status: 0 unpaid, 1 paid and recharging,
 * 2 cancelled.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

class PhoneApi {

    private static final String[] STATUS_TEXT = {"待付款", "充值中", "已取消"};

    static void register(Store store) {
        BackendServer.route("index/phone", call -> Call.ok200("获取成功", Call.map(
                "intro", store.table("phone_recharge").get(0).getAsJsonObject().get("intro").getAsString(),
                "teams", store.rows("phone_teams", row -> true))));
        BackendServer.route("index/phone_team", call -> Call.ok200("获取成功",
                store.rows("phone_packages", row -> row.get("team_id").getAsString().equals(call.param("team_id")))));
        BackendServer.route("payi/phone_payi", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            if (!call.param("phone").matches("1[3-9]\\d{9}")) {
                return Call.fail200("手机号码有误");
            }
            JsonObject pack = store.find("phone_packages", "id", call.param("id"));
            if (pack == null) {
                return Call.fail200("套餐不存在");
            }
            int months = call.intParam("month", 0);
            if (months < 1 || months > 12) {
                return Call.fail200("充值月数为1到12个月");
            }
            String credited = pack.get("yuan_jia").getAsString();
            JsonObject order = OrderApi.newOrder(store, member, "phone", pack.get("title").getAsString(),
                    String.valueOf(Double.parseDouble(pack.get("price").getAsString()) * months));
            order.addProperty("phone", call.param("phone"));
            order.addProperty("content", pack.get("content").getAsString());
            order.addProperty("yuan_jia", String.format(Locale.ROOT, "%.2f", Double.parseDouble(credited) * months));
            order.addProperty("coupon", "0");
            order.addProperty("order_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonArray plan = new JsonArray();
            for (int i = 1; i <= months; i++) {
                JsonObject month = new JsonObject();
                month.addProperty("no", i);
                month.addProperty("price", credited);
                month.addProperty("time", LocalDate.now().plusMonths(i - 1).toString());
                plan.add(month);
            }
            order.add("plan", plan);
            return Call.ok200("下单成功", Call.map("id", order.get("id").getAsInt(),
                    "orderno", order.get("order_sn").getAsString(), "price", order.get("amount").getAsString()));
        });
        BackendServer.route("user/phone_details", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            JsonObject order = order(store, member, call.param("id"));
            if (order == null || !order.has("plan")) {
                return Call.fail200("订单不存在");
            }
            String state = order.get("state").getAsString();
            int status = state.equals("wait_pay") ? 0 : state.equals("canceled") ? 2 : 1;
            return Call.ok200("获取成功", Call.map("id", order.get("id").getAsInt(), "status", status,
                    "status_text", STATUS_TEXT[status], "title", order.get("title").getAsString(),
                    "yuan_jia", order.get("yuan_jia").getAsString(), "phone", order.get("phone").getAsString(),
                    "content", order.get("content").getAsString(), "coupon", order.get("coupon").getAsString(),
                    "price", order.get("amount").getAsString(), "order_time", order.get("order_time").getAsString(),
                    "orderno", order.get("order_sn").getAsString(), "plan", order.get("plan")));
        });
        // Cancels one of the member's unpaid orders
        BackendServer.route("order/cancel_order", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            JsonObject order = order(store, member, call.param("id"));
            if (order == null) {
                return Call.fail200("订单不存在");
            }
            if (!order.get("state").getAsString().equals("wait_pay")) {
                return Call.fail200("该订单不能取消");
            }
            order.addProperty("state", "canceled");
            return Call.ok200("取消成功", null);
        });
    }

    private static JsonObject order(Store store, JsonObject member, String id) {
        JsonObject order = store.find("orders", "id", id);
        return order != null && order.get("member_id").getAsInt() == member.get("id").getAsInt() ? order : null;
    }
}
