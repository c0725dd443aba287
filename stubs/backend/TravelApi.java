/*
 * Part of the backend stand-in (see BackendServer): train, flight and coach lines, the member's
 * passengers and ticket orders. Lines run every day; a day before today has none. A line's seats
 * (cabins) hold "num" tickets a day, less the passengers of the ticket orders already made for
 * that day. A ticket order is a row of "orders" (kind "train" or "air") that PayAct pays.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

class TravelApi {

    static void register(Store store) {
        BackendServer.route("fuli/train_lines_list", call -> lines(store, call, "train_lines", "currentStartStationName", "currentEndStationName"));
        BackendServer.route("fuli/air_lines_list", call -> lines(store, call, "air_lines", "from_code", "to_code"));
        BackendServer.route("fuli/coach_lines_list", call -> lines(store, call, "coach_lines", "from", "to"));
        BackendServer.route("fuli/train_stopstations_list", call -> {
            JsonObject line = store.find("train_lines", "trainNumber", call.param("train_number"));
            return line == null ? Call.fail200("车次不存在") : Call.ok200("获取成功", line.get("stops"));
        });

        BackendServer.route("user/top_contacts", call -> {
            JsonObject member = store.member(call);
            return member == null ? Call.fail200("请先登录")
                    : Call.ok200("获取成功", call.page(contacts(store, member), call.intParam("page_size", 16)));
        });
        BackendServer.route("user/add_contacts", call -> {
            JsonObject member = store.member(call);
            String refusal = member == null ? "请先登录" : call.param("name").isEmpty() ? "请输入乘客姓名"
                    : !call.param("idcard").matches("\\d{17}[\\dXx]") ? "请输入正确的身份证号" : null;
            for (JsonObject row : member == null ? new ArrayList<JsonObject>() : contacts(store, member)) {
                if (row.get("idcard").getAsString().equalsIgnoreCase(call.param("idcard"))) {
                    refusal = "该乘客已存在";
                }
            }
            if (refusal != null) {
                return Call.fail200(refusal);
            }
            JsonObject row = new JsonObject();
            row.addProperty("member_id", member.get("id").getAsInt());
            for (String field : new String[]{"name", "idcard", "phone"}) {
                row.addProperty(field, call.param(field));
            }
            return Call.ok200("添加成功", Call.map("id", store.insert("contacts", row).get("id").getAsInt()));
        });
        BackendServer.route("user/del_contacts", call -> {
            JsonObject member = store.member(call);
            JsonObject row = member == null ? null : contact(store, member, call.param("id"));
            if (row == null) {
                return Call.fail200(member == null ? "请先登录" : "乘客不存在");
            }
            store.table("contacts").remove(row);
            return Call.ok200("删除成功", null);
        });

        BackendServer.route("order/train_order_create", call -> book(store, call, "train", "train_lines", "trainNumber", "train_number"));
        BackendServer.route("payi/air_payi", call -> book(store, call, "air", "air_lines", "flightNo", "flight_no"));
        BackendServer.route("order/transport_order_cancel", call -> {
            JsonObject member = store.member(call);
            JsonObject order = member == null ? null : store.find("orders", "order_sn", call.param("orderno"));
            if (order == null || order.get("member_id").getAsInt() != member.get("id").getAsInt() || !order.has("passenger")) {
                return Call.fail200(member == null ? "请先登录" : "订单不存在");
            }
            if (!order.get("state").getAsString().equals("wait_pay")) {
                return Call.fail200("该订单不能取消");
            }
            store.table("orders").remove(order);
            return Call.ok200("取消成功", null);
        });
    }

    /** The lines from start_addr to end_addr (a station or city name's start, or a code) on the date. */
    private static Object lines(Store store, Call call, String table, String from, String to) {
        LocalDate date = day(call.param("date"));
        if (date == null) {
            return Call.fail200("请选择出行日期");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : store.rows(table, row -> !date.isBefore(LocalDate.now()) && !call.param("start_addr").isEmpty()
                && row.get(from).getAsString().startsWith(call.param("start_addr")) && row.get(to).getAsString().startsWith(call.param("end_addr")))) {
            JsonObject line = row.deepCopy();
            line.remove("stops");
            line.addProperty("date", date.toString());
            for (JsonElement seat : line.has("seats") ? line.getAsJsonArray("seats") : new JsonArray()) {
                JsonObject each = seat.getAsJsonObject();
                each.addProperty("num", left(store, table, row, date.toString(), each));
            }
            list.add(line);
        }
        return Call.ok200("获取成功", list);
    }

    /** The tickets of the seat on the day that no order holds yet. */
    private static int left(Store store, String table, JsonObject line, String date, JsonObject seat) {
        int left = seat.get("num").getAsInt();
        for (JsonObject order : store.rows("orders", row -> row.has("line_id") && row.get("line_id").getAsString().equals(table + line.get("id"))
                && row.get("date").getAsString().equals(date) && row.get("seat_name").getAsString().equals(seat.get("name").getAsString()))) {
            left -= order.getAsJsonArray("passenger").size();
        }
        return left;
    }

    /** A ticket order for the passengers on the line the number names, on the date, in the seat. */
    private static Object book(Store store, Call call, String kind, String table, String numberKey, String numberParam) {
        JsonObject member = store.member(call);
        if (member == null) {
            return Call.fail200("请先登录");
        }
        JsonObject line = store.find(table, numberKey, call.param(numberParam));
        JsonObject seat = null;
        for (JsonElement each : line == null ? new JsonArray() : line.getAsJsonArray("seats")) {
            seat = each.getAsJsonObject().get("name").getAsString().equals(call.param("seat_name")) ? each.getAsJsonObject() : seat;
        }
        List<JsonObject> passengers = new ArrayList<>();
        for (String id : call.param("passenger_ids").split(",")) {
            JsonObject passenger = contact(store, member, id);
            if (passenger != null) {
                passengers.add(passenger);
            }
        }
        String date = call.param("date");
        String refusal = line == null || seat == null ? "车次或座位不存在" : passengers.isEmpty() ? "请添加乘客"
                : day(date) == null || day(date).isBefore(LocalDate.now()) ? "出行日期有误"
                : call.param("contact_name").isEmpty() || !call.param("contact_phone").matches("1\\d{10}") ? "请填写联系人姓名和手机号"
                : left(store, table, line, date, seat) < passengers.size() ? "余票不足" : null;
        if (refusal != null) {
            return Call.fail200(refusal);
        }
        double price = Double.parseDouble(seat.get("price").getAsString()) + (line.has("fuel") ? line.get("fuel").getAsDouble() : 0);
        JsonObject order = OrderApi.newOrder(store, member, kind, (kind.equals("air") ? "机票 " : "火车票 ") + call.param(numberParam)
                + " " + date, String.valueOf(price * passengers.size()));
        order.addProperty("line_id", table + line.get("id"));
        order.addProperty("date", date);
        order.addProperty("seat_name", seat.get("name").getAsString());
        order.addProperty("contact", call.param("contact_name") + " " + call.param("contact_phone"));
        JsonArray tickets = new JsonArray();
        for (JsonObject passenger : passengers) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("name", passenger.get("name").getAsString());
            ticket.addProperty("idcard", passenger.get("idcard").getAsString());
            ticket.addProperty("seat_name", seat.get("name").getAsString());
            ticket.addProperty("price", String.valueOf(price));
            tickets.add(ticket);
        }
        order.add("passenger", tickets);
        return Call.ok200("下单成功", Call.map("orderno", order.get("order_sn").getAsString(),
                "total_pay_cash", order.get("amount").getAsString(), "passenger", tickets));
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static List<JsonObject> contacts(Store store, JsonObject member) {
        return store.rows("contacts", row -> row.get("member_id").getAsInt() == member.get("id").getAsInt());
    }

    private static JsonObject contact(Store store, JsonObject member, String id) {
        for (JsonObject row : contacts(store, member)) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }
}
