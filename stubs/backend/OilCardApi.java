/*
 * Part of the backend stand-in (see BackendServer): fuel cards. The member's cards are the table
 * fuelcards (member_id, name: the holder, cardno, phone, pic, type: 1 中石化, 2 中石油); the cards
 * to claim are oilcard_offers (type, pic, num: how many are left, postage), and a member is offered
 * those of the companies it holds no card of yet. The recharge packages are oil_meals (name, sale:
 * the discount in 折, min_month, max_month) and the monthly amounts oil_amounts (money, and the
 * recharge item of each company: oil_item_id 中石化, zsy_oil_item_id 中石油). A claim or a recharge
 * becomes an order when PayAct sends it to memberbuy/pay (OrderApi).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OilCardApi {

    static void register(Store store) {
        BackendServer.route("user/add_fuelcard", call -> {
            JsonObject member = store.member(call);
            String cardno = call.param("cardno");
            String refusal = member == null ? "请先登录"
                    : !cardno.matches("\\d{10,20}") ? "油卡卡号格式不正确"
                    : call.param("name").isEmpty() ? "请输入持卡人姓名"
                    : !call.param("phone").matches("1\\d{10}") ? "手机号格式不正确"
                    : !call.param("type").matches("[12]") ? "请选择油卡类型"
                    : !cards(store, member, row -> row.get("cardno").getAsString().equals(cardno)).isEmpty() ? "该油卡已添加" : null;
            if (refusal != null) {
                return Call.fail200(refusal);
            }
            JsonObject card = new JsonObject();
            card.addProperty("member_id", member.get("id").getAsInt());
            card.addProperty("name", call.param("name"));
            card.addProperty("cardno", cardno);
            card.addProperty("phone", call.param("phone"));
            card.addProperty("pic", "");
            card.addProperty("type", Integer.parseInt(call.param("type")));
            return Call.ok200("添加成功", store.insert("fuelcards", card));
        });
        BackendServer.route("user/del_fuelcard", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            List<JsonObject> card = cards(store, member, row -> row.get("id").getAsString().equals(call.param("id")));
            if (card.isEmpty()) {
                return Call.fail200("油卡不存在");
            }
            store.table("fuelcards").remove(card.get(0));
            return Call.ok200("删除成功", null);
        });
        // The cards the member may claim and its addresses, the default one first
        BackendServer.route("index/oil_receive", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            List<JsonObject> offers = store.rows("oilcard_offers",
                    offer -> cards(store, member, card -> card.get("type").getAsInt() == offer.get("type").getAsInt()).isEmpty());
            List<Map<String, Object>> addresses = new ArrayList<>();
            for (JsonObject row : store.rows("addresses", row -> row.get("member_id").getAsInt() == member.get("id").getAsInt())) {
                String[] area = (row.get("area_info").getAsString() + "  ").split(" ", 3);
                Map<String, Object> address = Call.map("id", row.get("id").getAsInt(), "name", row.get("address_realname").getAsString(),
                        "phone", row.get("address_mob_phone").getAsString(), "province", area[0], "city", area[1],
                        "county", area[2].trim(), "address", row.get("address_detail").getAsString());
                addresses.add(row.get("address_is_default").getAsString().equals("1") ? 0 : addresses.size(), address);
            }
            return Call.ok200("获取成功", Call.map("fuelcard", offers, "address", addresses));
        });
        BackendServer.route("index/oil_meal", call -> Call.ok200("获取成功",
                Call.map("meal", store.rows("oil_meals", row -> true), "amount", store.rows("oil_amounts", row -> true))));
    }

    private static List<JsonObject> cards(Store store, JsonObject member, java.util.function.Predicate<JsonObject> test) {
        return store.rows("fuelcards", row -> row.get("member_id").getAsInt() == member.get("id").getAsInt() && test.test(row));
    }
}
