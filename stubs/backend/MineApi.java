/*
 * Part of the backend stand-in (see BackendServer): the member's addresses, favourite goods and
 * goods search, messages and parcels, customer service, feedback and the daily sign-in.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class MineApi {

    private static final String[] ADDRESS_FIELDS = {"address_realname", "address_mob_phone", "address_tel_phone",
            "area_info", "address_detail", "city_id", "area_id", "address_longitude", "address_latitude"};

    static void register(Store store) {
        BackendServer.route("memberaddress/address_list", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject row : call.page(ownRows(store, "addresses", member), Integer.MAX_VALUE)) {
                Map<String, Object> address = Call.map("address_id", row.get("id").getAsInt(),
                        "address_is_default", row.get("address_is_default").getAsString());
                for (String field : ADDRESS_FIELDS) {
                    address.put(field, row.has(field) ? row.get(field).getAsString() : null);
                }
                list.add(address);
            }
            return Call.ok10000("获取成功", Call.map("address_list", list));
        });
        BackendServer.route("memberaddress/address_add", call -> {
            JsonObject member = store.member(call);
            String refusal = member == null ? "请先登录" : checkAddress(call);
            if (refusal != null) {
                return Call.fail10000(refusal);
            }
            boolean first = ownRows(store, "addresses", member).isEmpty();
            JsonObject row = new JsonObject();
            row.addProperty("member_id", member.get("id").getAsInt());
            row.addProperty("address_is_default", "0");
            JsonObject address = store.insert("addresses", row);
            saveAddress(store, member, address, call, first);
            return Call.ok10000("添加成功", Call.map("address_id", address.get("id").getAsInt()));
        });
        BackendServer.route("memberaddress/address_edit", call -> {
            JsonObject member = store.member(call);
            JsonObject address = member == null ? null : ownRow(store, "addresses", member, "id", call.param("address_id"));
            String refusal = member == null ? "请先登录" : address == null ? "收货地址不存在" : checkAddress(call);
            if (refusal != null) {
                return Call.fail10000(refusal);
            }
            saveAddress(store, member, address, call, false);
            return Call.ok10000("修改成功", null);
        });
        BackendServer.route("memberaddress/address_del", call -> {
            JsonObject member = store.member(call);
            JsonObject address = member == null ? null : ownRow(store, "addresses", member, "id", call.param("address_id"));
            if (address == null) {
                return Call.fail10000(member == null ? "请先登录" : "收货地址不存在");
            }
            store.table("addresses").remove(address);
            return Call.ok10000("删除成功", null);
        });

        BackendServer.route("memberfavorites/favorites_list", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject row : call.page(ownRows(store, "favorites", member), Integer.MAX_VALUE)) {
                list.add(goods(store.find("goods", "id", row.get("goods_id").getAsString())));
            }
            return Call.ok10000("获取成功", Call.map("favorites_list", list));
        });
        BackendServer.route("memberfavorites/favorites_del", call -> {
            JsonObject member = store.member(call);
            JsonObject favorite = member == null ? null : ownRow(store, "favorites", member, "goods_id", call.param("goods_id"));
            if (favorite == null) {
                return Call.fail10000(member == null ? "请先登录" : "该商品不在收藏中");
            }
            store.table("favorites").remove(favorite);
            return Call.ok10000("已取消收藏", null);
        });
        BackendServer.route("Goods/goods_list", call -> {
            String keyword = call.param("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject row : call.page(store.rows("goods", row -> row.get("name").getAsString().contains(keyword)), Integer.MAX_VALUE)) {
                list.add(goods(row));
            }
            return Call.ok10000("获取成功", Call.map("goods_list", list));
        });

        BackendServer.route("find/message_list", call -> {
            JsonObject member = store.member(call);
            return Call.ok200("获取成功", Call.map(
                    "tz_content", latestTitle(member == null ? new ArrayList<>() : ownRows(store, "system_notices", member)),
                    "gg_content", latestTitle(news(store, "1")),
                    "bz_content", latestTitle(member == null ? new ArrayList<>() : ownRows(store, "express_messages", member)),
                    "zx_content", latestTitle(news(store, "2"))));
        });
        BackendServer.route("find/news", call -> Call.ok200("获取成功", messages(call.page(newestFirst(news(store, call.param("type"))), Integer.MAX_VALUE))));
        BackendServer.route("Express/express_info", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            return Call.ok10000("获取成功", Call.map("list", messages(call.page(newestFirst(ownRows(store, "express_messages", member)), Integer.MAX_VALUE))));
        });
        BackendServer.route("System_notice/system_notice_list", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            List<JsonObject> rows = call.page(newestFirst(ownRows(store, "system_notices", member)), Integer.MAX_VALUE);
            List<Map<String, Object>> list = messages(rows);
            for (int i = 0; i < rows.size(); i++) {
                list.get(i).put("state", rows.get(i).get("state").getAsInt());
            }
            return Call.ok10000("获取成功", Call.map("list", list));
        });
        // type 1 accepts the friend request a system notice carries, 2 refuses it
        BackendServer.route("FruitcircleFriend/agree_refuse", call -> {
            JsonObject member = store.member(call);
            JsonObject notice = member == null ? null : ownRow(store, "system_notices", member, "id", call.param("id"));
            int type = call.intParam("type", 0);
            String refusal = member == null ? "请先登录" : notice == null ? "该申请不存在"
                    : notice.get("state").getAsInt() != 0 ? "该申请已处理" : type != 1 && type != 2 ? "操作类型错误" : null;
            if (refusal != null) {
                return Call.fail10000(refusal);
            }
            notice.addProperty("state", type);
            return Call.ok10000(type == 1 ? "已同意好友申请" : "已拒绝好友申请", null);
        });

        BackendServer.route("user/service", call -> {
            JsonObject service = store.table("service").get(0).getAsJsonObject();
            return Call.ok200("获取成功", Call.map("phone", service.get("phone").getAsString(),
                    "qq", service.get("qq").getAsString(), "email", service.get("email").getAsString(),
                    "weixin", service.get("weixin").getAsString(), "service_time", service.get("service_time").getAsString()));
        });
        BackendServer.route("user/feedback", call -> {
            JsonObject member = store.member(call);
            if (member == null || call.param("content").isEmpty()) {
                return Call.fail200(member == null ? "请先登录" : "请输入反馈内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("member_id", member.get("id").getAsInt());
            row.addProperty("content", call.param("content"));
            row.addProperty("add_time", now());
            store.insert("feedback", row);
            return Call.ok200("感谢您的反馈", null);
        });
        BackendServer.route("Memberpoints/signin_add", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            String today = LocalDate.now().toString();
            if (ownRow(store, "signins", member, "date", today) != null) {
                return Call.fail200("今天已经签到过了");
            }
            JsonObject row = new JsonObject();
            row.addProperty("member_id", member.get("id").getAsInt());
            row.addProperty("date", today);
            store.insert("signins", row);
            int points = member.get("member_points").getAsInt() + 5;
            member.addProperty("member_points", points);
            return Call.ok200("签到成功，积分+5", Call.map("member_points", points));
        });
    }

    /** Why the address form is refused, or null. */
    private static String checkAddress(Call call) {
        if (call.param("address_realname").isEmpty() || call.param("area_info").isEmpty() || call.param("address_detail").isEmpty()) {
            return "请填写完整的收货信息";
        }
        return call.param("address_mob_phone").matches("1\\d{10}") ? null : "手机号格式不正确";
    }

    /** Writes the form into the address; a default address (or the member's first) makes the others plain. */
    private static void saveAddress(Store store, JsonObject member, JsonObject address, Call call, boolean first) {
        for (String field : ADDRESS_FIELDS) {
            if (!call.param(field).isEmpty()) {
                address.addProperty(field, call.param(field));
            }
        }
        if (first || call.param("address_is_default").equals("1")) {
            for (JsonObject other : ownRows(store, "addresses", member)) {
                other.addProperty("address_is_default", "0");
            }
            address.addProperty("address_is_default", "1");
        } else {
            address.addProperty("address_is_default", "0");
        }
    }

    private static List<JsonObject> ownRows(Store store, String table, JsonObject member) {
        int id = member.get("id").getAsInt();
        return store.rows(table, row -> row.get("member_id").getAsInt() == id);
    }

    private static JsonObject ownRow(Store store, String table, JsonObject member, String key, String value) {
        for (JsonObject row : ownRows(store, table, member)) {
            if (row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    private static List<JsonObject> news(Store store, String type) {
        return store.rows("news", row -> row.get("type").getAsString().equals(type));
    }

    private static String latestTitle(List<JsonObject> rows) {
        return rows.isEmpty() ? "" : rows.get(rows.size() - 1).get("title").getAsString();
    }

    private static Map<String, Object> goods(JsonObject row) {
        return Call.map("goods_id", row.get("id").getAsInt(), "goods_name", row.get("name").getAsString(),
                "goods_price", row.get("price").getAsString());
    }

    private static List<Map<String, Object>> messages(List<JsonObject> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(Call.map("id", row.get("id").getAsInt(), "title", row.get("title").getAsString(),
                    "content", row.get("content").getAsString(), "add_time", row.get("add_time").getAsString()));
        }
        return list;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
