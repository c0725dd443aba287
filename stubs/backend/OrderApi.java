/*
 * Part of the backend stand-in (see BackendServer): orders of every kind, their payment and VIP
 * orders. An order row: id, member_id, order_sn, title, amount, state (wait_pay, wait_send,
 * wait_receive, wait_evaluate, refund, canceled); optional pay_sn (else its order_sn) and end_time, the
 * payment deadline in epoch seconds, else set when first shown for payment to pay_within seconds
 * (default 1800) ahead. Payments are recorded and never complete: the payment stand-ins answer
 * unpaid.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class OrderApi {

    private static final String[] STATES = {"wait_pay", "待付款", "wait_send", "待发货",
            "wait_receive", "待收货", "wait_evaluate", "待评价", "refund", "退款/售后", "canceled", "已取消"};

    static void register(Store store) {
        // The order to pay by its pay_sn, or a new one made from a fuel-card claim ("order_info")
        BackendServer.route("memberbuy/pay", call -> {
            JsonObject order;
            if (call.param("pay_sn").isEmpty() && !call.param("order_info").isEmpty()) {
                JsonObject member = store.member(call);
                if (member == null) {
                    return Call.fail10000("请先登录");
                }
                JsonObject claim = JsonParser.parseString(call.param("order_info")).getAsJsonObject();
                if (!claim.has("money") || !claim.has("title")) {
                    return Call.fail10000("订单信息有误");
                }
                order = newOrder(store, member, "oilcard", claim.get("title").getAsString(), claim.get("money").getAsString());
                order.add("claim", claim);
            } else {
                order = order(store, call.param("pay_sn"));
            }
            String refusal = refusal(order);
            if (refusal != null) {
                return Call.fail10000(refusal);
            }
            if (!order.has("end_time")) {
                long within = order.has("pay_within") ? order.get("pay_within").getAsLong() : 1800;
                order.addProperty("end_time", now() + within);
            }
            return Call.ok10000("获取成功", Call.map("pay_info", Call.map("pay_sn", paySn(order),
                    "pay_amount", order.get("amount").getAsString(), "end_time", order.get("end_time").getAsLong(),
                    "payment_list", store.rows("payment_methods", row -> true))));
        });
        BackendServer.route("Memberpayment/pay_new", call -> pay(store, order(store, call.param("pay_sn")), call.param("payment_code")));
        BackendServer.route("Vip/pay_vip_order", call -> pay(store, order(store, call.param("order_sn")), call.param("payment_code")));
        BackendServer.route("Vip/create_order", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            JsonObject plan = store.table("vip_plans").get(0).getAsJsonObject();
            JsonObject order = newOrder(store, member, "vip", plan.get("title").getAsString(), plan.get("price").getAsString());
            return Call.ok10000("下单成功", Call.map("order_sn", order.get("order_sn").getAsString(),
                    "price", order.get("amount").getAsString()));
        });
        // The member's orders in the state "state_type" names (all when empty), newest first
        BackendServer.route("Memberorder/order_list", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            String state = call.param("state_type");
            List<JsonObject> rows = store.rows("orders", row -> row.get("member_id").getAsInt() == member.get("id").getAsInt()
                    && (state.isEmpty() || row.get("state").getAsString().equals(state)));
            Collections.reverse(rows);
            List<Map<String, Object>> page = new ArrayList<>();
            for (JsonObject row : call.page(rows, 10)) {
                String rowState = row.get("state").getAsString();
                page.add(Call.map("order_sn", row.get("order_sn").getAsString(), "title", row.get("title").getAsString(),
                        "amount", row.get("amount").getAsString(), "state", rowState, "state_desc", stateDesc(rowState)));
            }
            return Call.ok200("获取成功", page);
        });
    }

    /** Records a payment of the order by the method and answers the request the method's plug-in takes. */
    private static Object pay(Store store, JsonObject order, String paymentCode) {
        String refusal = refusal(order);
        if (refusal == null && order.has("end_time") && order.get("end_time").getAsLong() < now()) {
            refusal = "订单已超过支付时间，请重新下单";
        }
        if (refusal == null && store.find("payment_methods", "payment_code", paymentCode) == null) {
            refusal = "不支持该支付方式";
        }
        if (refusal != null) {
            return Call.fail10000(refusal);
        }
        JsonObject record = new JsonObject();
        record.addProperty("pay_sn", paySn(order));
        record.addProperty("payment_code", paymentCode);
        record.addProperty("amount", order.get("amount").getAsString());
        record.addProperty("state", "unpaid");
        store.insert("payment_records", record);
        String tradeNo = String.format(Locale.ROOT, "%d%06d", now(), record.get("id").getAsInt());
        Object request = paymentCode.equals("unionpay_app") ? Call.map("tn", tradeNo)
                : Call.map("trade_no", tradeNo, "pay_sn", paySn(order), "payment_code", paymentCode,
                "total_amount", Math.round(Double.parseDouble(order.get("amount").getAsString()) * 100),
                "subject", order.get("title").getAsString());
        return Call.ok10000("下单成功", Call.map("appPayRequest", Call.GSON.toJson(request)));
    }

    private static String refusal(JsonObject order) {
        if (order == null) {
            return "订单不存在";
        }
        return order.get("state").getAsString().equals("wait_pay") ? null : "该订单不是待付款订单";
    }

    private static JsonObject order(Store store, String paySn) {
        JsonObject order = store.find("orders", "pay_sn", paySn);
        return order != null ? order : store.find("orders", "order_sn", paySn);
    }

    private static String paySn(JsonObject order) {
        return (order.has("pay_sn") ? order.get("pay_sn") : order.get("order_sn")).getAsString();
    }

    static JsonObject newOrder(Store store, JsonObject member, String kind, String title, String amount) {
        JsonObject order = new JsonObject();
        order.addProperty("member_id", member.get("id").getAsInt());
        order.addProperty("kind", kind);
        order.addProperty("title", title);
        order.addProperty("amount", String.format(Locale.ROOT, "%.2f", Double.parseDouble(amount)));
        order.addProperty("state", "wait_pay");
        store.insert("orders", order);
        order.addProperty("order_sn", String.format(Locale.ROOT, "%d%06d", now(), order.get("id").getAsInt()));
        return order;
    }

    private static String stateDesc(String state) {
        for (int i = 0; i < STATES.length; i += 2) {
            if (STATES[i].equals(state)) {
                return STATES[i + 1];
            }
        }
        return state;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
