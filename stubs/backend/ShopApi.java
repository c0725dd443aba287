/*
 * Part of the backend stand-in (see BackendServer): shops, their categories and goods, and the
 * member's orders that the shop's message list shows.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class ShopApi {

    static void register(Store store) {
        // type 1 opens a shop for the member, type 0 edits the member's shop shop_id; the picture
        // (file[0]) is kept, and served at /upload/<its name>
        BackendServer.route("shop/user", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            boolean open = call.intParam("type", 1) == 1;
            JsonObject shop = open ? new JsonObject() : store.find("shops", "id", call.param("shop_id"));
            if (shop == null || !open && shop.get("member_id").getAsInt() != member.get("id").getAsInt()) {
                return Call.fail200("店铺不存在");
            }
            shop.addProperty("member_id", member.get("id").getAsInt());
            for (String key : new String[]{"shop_name", "user_name", "shop_phone", "shop_qq", "shop_intro"}) {
                shop.addProperty(key, call.param(key));
            }
            if (call.files.containsKey("file[0]")) {
                shop.addProperty("shop_avatar", store.keep(call, "file[0]"));
            }
            if (open) {
                store.insert("shops", shop);
            }
            return Call.ok200(open ? "开店成功" : "修改成功", shop.get("id").getAsString());
        });
        BackendServer.route("upload", call -> {
            String name = call.path.substring(call.path.lastIndexOf('/') + 1);
            byte[] bytes = store.upload(name);
            return bytes == null ? null : BackendServer.Raw.file(name, bytes);
        });
        // the shop store_id, or the member's last opened shop; its orders counted by state
        // a brand's store (GoodsApi) or a member's shop
        BackendServer.route("Store/store_info", call -> {
            JsonObject brand = store.find("stores", "id", call.param("store_id"));
            if (brand != null) {
                return GoodsApi.storeInfo(store, call, brand);
            }
            JsonObject shop;
            if (!call.param("store_id").isEmpty()) {
                shop = store.find("shops", "id", call.param("store_id"));
            } else {
                JsonObject member = store.member(call);
                if (member == null) {
                    return Call.fail10000("请先登录");
                }
                List<JsonObject> own = store.rows("shops", row -> row.get("member_id").getAsInt() == member.get("id").getAsInt());
                if (own.isEmpty()) {
                    return Call.fail10000("您还没有开店");
                }
                shop = own.get(own.size() - 1);
            }
            if (shop == null) {
                return Call.fail10000("店铺不存在");
            }
            String id = shop.get("id").getAsString();
            String avatar = shop.has("shop_avatar") ? shop.get("shop_avatar").getAsString() : "";
            Map<String, Object> result = Call.map("store_id", id, "store_name", shop.get("shop_name").getAsString(),
                    "store_intro", shop.get("shop_intro").getAsString(),
                    "store_avatar", avatar.isEmpty() ? "" : "http://api.shop.example/upload/" + avatar,
                    "user_name", shop.get("user_name").getAsString(), "shop_phone", shop.get("shop_phone").getAsString(),
                    "shop_qq", shop.get("shop_qq").getAsString());
            for (String state : new String[]{"wait_pay", "wait_send", "wait_receive", "wait_evaluate", "refund"}) {
                result.put(state + "_count", store.rows("orders", row -> row.has("store_id")
                        && row.get("store_id").getAsString().equals(id) && row.get("state").getAsString().equals(state)).size());
            }
            return Call.ok10000("获取成功", result);
        });
        // class_type 1: goods categories, 2: campaign categories
        BackendServer.route("store/get_store_class", call -> {
            if (store.find("shops", "id", call.param("store_id")) == null) {
                return Call.fail10000("店铺不存在");
            }
            return Call.ok10000("获取成功", Call.map("class_list", store.rows("store_classes",
                    row -> row.get("store_id").getAsString().equals(call.param("store_id"))
                            && row.get("class_type").getAsInt() == call.intParam("class_type", 1))));
        });
        // a shop's goods, or a brand's store's goods (GoodsApi)
        BackendServer.route("store/store_goods", call -> {
            JsonObject brand = store.find("stores", "id", call.param("store_id"));
            if (brand != null) {
                return Call.ok10000("获取成功", Call.map("goods_list", GoodsApi.items(call.page(store.rows("goods", row ->
                        row.get("store_id").equals(brand.get("id")) && row.get("name").getAsString().contains(call.param("keyword"))), 15))));
            }
            List<JsonObject> goods = store.rows("store_goods", row ->
                    (call.param("store_id").isEmpty() || row.get("store_id").getAsString().equals(call.param("store_id")))
                            && (call.param("storegc_id").isEmpty() || row.get("class_id").getAsString().equals(call.param("storegc_id")))
                            && row.get("goods_name").getAsString().contains(call.param("keyword")));
            return Call.ok10000("获取成功", Call.map("goods_list", call.page(goods, 15)));
        });
    }
}
