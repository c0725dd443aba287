/*
 * Part of the backend stand-in (see BackendServer): goods, their labels and comments, brand stores,
 * favourites, the cart, past campaigns and distributor applications.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class GoodsApi {

    static void register(Store store) {
        BackendServer.route("Goodslist/popularList", call -> {
            List<JsonObject> goods = store.rows("goods", row -> true);
            goods.sort(Comparator.comparingInt((JsonObject row) -> row.get("salenum").getAsInt()).reversed());
            return Call.ok10000("获取成功", Call.map("list", items(call.page(goods, 10))));
        });
        BackendServer.route("Goodslabel/label_list", call ->
                Call.ok10000("获取成功", Call.map("list", call.page(store.rows("goods_labels", row -> true), 10))));
        // label 0 stands for every label
        BackendServer.route("Goodslist/hot_list", call -> {
            int label = call.intParam("label_id", 0);
            return Call.ok10000("获取成功", Call.map("list",
                    items(call.page(store.rows("goods", row -> label == 0 || row.get("label_id").getAsInt() == label), 10))));
        });
        BackendServer.route("Goods/goods_detail_app", call -> {
            JsonObject row = store.find("goods", "id", call.param("goods_id"));
            if (row == null) {
                return Call.fail10000("商品不存在");
            }
            JsonObject member = store.member(call);
            JsonObject shop = store.find("stores", "id", row.get("store_id").getAsString());
            Map<String, Object> result = comments(store, c -> c.get("goods_id").equals(row.get("id")));
            result.put("goods", goods(row));
            result.put("store", Call.map("store_id", shop.get("id").getAsInt(), "store_name", text(shop, "name", ""),
                    "store_avatar", text(shop, "brand_img", ""),
                    "goods_count", store.rows("goods", g -> g.get("store_id").equals(shop.get("id"))).size()));
            result.put("cart_count", member == null ? 0 : cartCount(store, member));
            result.put("is_favorite", member == null ? 0 : favorites(store, "favorites", member, "goods_id", row).size());
            return Call.ok10000("获取成功", result);
        });
        BackendServer.route("Memberfavorites/favorites_add", call ->
                toggleFavorite(store, call, "favorites", "goods_id", store.find("goods", "id", call.param("goods_id"))));
        BackendServer.route("memberfavoritesstore/favorites_add", call ->
                toggleFavorite(store, call, "store_favorites", "store_id", store.find("stores", "id", call.param("store_id"))));
        BackendServer.route("membercart/cart_add", call -> {
            JsonObject member = store.member(call);
            JsonObject goods = store.find("goods", "id", call.param("goods_id"));
            int quantity = call.intParam("quantity", 0);
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            if (goods == null || quantity < 1) {
                return Call.fail10000("商品或数量有误");
            }
            List<JsonObject> same = store.rows("carts", row -> row.get("member_id").equals(member.get("id"))
                    && row.get("goods_id").equals(goods.get("id")) && row.get("spec").getAsString().equals(call.param("spec")));
            if (same.isEmpty()) {
                JsonObject row = new JsonObject();
                row.add("member_id", member.get("id"));
                row.add("goods_id", goods.get("id"));
                row.addProperty("spec", call.param("spec"));
                row.addProperty("quantity", quantity);
                store.insert("carts", row);
            } else {
                same.get(0).addProperty("quantity", same.get(0).get("quantity").getAsInt() + quantity);
            }
            return Call.ok10000("已加入购物车", Call.map("cart_count", cartCount(store, member)));
        });
        BackendServer.route("index/carousel2", call -> {
            String today = LocalDate.now().toString();
            List<Object> past = new ArrayList<>();
            for (JsonObject row : store.rows("campaigns", row -> row.get("end").getAsString().compareTo(today) < 0)) {
                past.add(Call.map("title", text(row, "title", ""), "image", text(row, "image", ""),
                        "time", row.get("start").getAsString() + " 至 " + row.get("end").getAsString(), "ext", text(row, "url", "")));
            }
            return Call.ok1("获取成功", past);
        });
        // a campaign's page, at the "url" of its row: http://h5.example/act/<id>
        BackendServer.route("act", call -> {
            JsonObject row = store.find("campaigns", "id", call.path.substring(call.path.lastIndexOf('/') + 1));
            return row == null ? null : BackendServer.Raw.page("<h3>" + text(row, "title", "") + "</h3><p>"
                    + row.get("start").getAsString() + " 至 " + row.get("end").getAsString() + "</p>");
        });
        // the distributor application, with the bank card its commission goes to
        BackendServer.route("Wantbuylist/list", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail10000("请先登录");
            }
            if (!store.checkSms(call.param("memberbank_phone"), call.param("captcha"))) {
                return Call.fail10000("验证码错误");
            }
            if (!store.rows("distributors", row -> row.get("member_id").equals(member.get("id"))).isEmpty()) {
                return Call.fail10000("您已提交过申请");
            }
            JsonObject row = new JsonObject();
            row.add("member_id", member.get("id"));
            for (String key : new String[]{"memberbank_no", "memberbank_truename", "memberbank_phone", "memberbank_idcard",
                    "memberbank_name", "memberbank_name_number"}) {
                row.addProperty(key, call.param(key));
            }
            store.insert("distributors", row);
            return Call.ok10000("申请已提交", null);
        });
    }

    /** A brand's store (a row of "stores"), as Store/store_info answers it; see ShopApi. */
    static Object storeInfo(Store store, Call call, JsonObject shop) {
        JsonObject member = store.member(call);
        List<String> ids = new ArrayList<>();
        store.rows("goods", g -> g.get("store_id").equals(shop.get("id"))).forEach(g -> ids.add(g.get("id").getAsString()));
        Map<String, Object> result = comments(store, c -> ids.contains(c.get("goods_id").getAsString()));
        result.put("store_id", shop.get("id").getAsInt());
        result.put("store_name", text(shop, "name", ""));
        for (String key : new String[]{"join_txt", "join_price", "address", "brand_name", "brand_img", "business_time", "phone"}) {
            result.put(key, text(shop, key, ""));
        }
        result.put("store_content", text(shop, "content", ""));
        result.put("labels", shop.has("labels") ? shop.get("labels") : new JsonArray());
        result.put("images", shop.has("images") ? shop.get("images") : new JsonArray());
        result.put("is_vip", shop.has("is_vip") ? shop.get("is_vip").getAsInt() : 0);
        result.put("is_favorite", member == null ? 0 : favorites(store, "store_favorites", member, "store_id", shop).size());
        return Call.ok10000("获取成功", result);
    }

    static List<Object> items(List<JsonObject> goods) {
        List<Object> items = new ArrayList<>();
        for (JsonObject row : goods) {
            items.add(Call.map("goods_id", row.get("id").getAsInt(), "goods_name", text(row, "name", ""),
                    "goods_price", text(row, "price", ""), "goods_image", text(row, "image", ""),
                    "goods_salenum", row.get("salenum").getAsInt()));
        }
        return items;
    }

    /** The goods detail; what a row leaves out takes the plain value (one spec, no sale, no group buy). */
    private static Map<String, Object> goods(JsonObject row) {
        String price = text(row, "price", "");
        JsonArray specs = row.has("specs") ? row.getAsJsonArray("specs") : new JsonArray();
        if (specs.size() == 0) {
            JsonObject spec = new JsonObject();
            spec.addProperty("name", "默认");
            spec.addProperty("price", price);
            spec.addProperty("storage", row.has("storage") ? row.get("storage").getAsInt() : 100);
            specs.add(spec);
        }
        JsonArray images = new JsonArray();
        images.add(text(row, "image", ""));
        Map<String, Object> goods = Call.map("goods_id", row.get("id").getAsInt(), "goods_name", text(row, "name", ""),
                "goods_jingle", text(row, "jingle", ""), "goods_price", price, "goods_marketprice", text(row, "market_price", price),
                "promotion_price", text(row, "promotion_price", null), "promotion", text(row, "promotion", "暂无活动"),
                "promotion_type", text(row, "promotion_type", ""), "start_time", text(row, "start_time", ""),
                "end_time", text(row, "end_time", ""), "goods_salenum", row.get("salenum").getAsInt(),
                "goods_freight", text(row, "freight", "0.00"), "area", text(row, "area", "浙江杭州"),
                "delivery", text(row, "delivery", "下单后48小时内发货"), "voucher", text(row, "voucher", "暂无可领的券"),
                "pintuan_price", text(row, "pintuan_price", price), "images", row.has("images") ? row.get("images") : images,
                "specs", specs, "goods_body", text(row, "body", "<p>" + text(row, "name", "") + "</p>"));
        for (String key : new String[]{"upper_limit", "pintuan_num", "pintuan_sold"}) {
            goods.put(key, row.has(key) ? row.get(key).getAsInt() : 0);
        }
        return goods;
    }

    /** The count of the comments that pass the test, the share of good ones (4 stars up) and the latest. */
    private static Map<String, Object> comments(Store store, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> comments = store.rows("comments", test);
        long good = comments.stream().filter(c -> c.get("scores").getAsInt() >= 4).count();
        JsonObject latest = comments.isEmpty() ? null : comments.get(comments.size() - 1);
        return Call.map("comment_count", comments.size(), "good_rate", comments.isEmpty() ? 100 : (int) (good * 100 / comments.size()),
                "comment", latest == null ? null : Call.map("member_name", text(latest, "member_name", ""),
                        "member_avatar", text(latest, "member_avatar", ""), "scores", latest.get("scores").getAsInt(),
                        "time", text(latest, "time", ""), "spec", text(latest, "spec", ""), "content", text(latest, "content", ""),
                        "reply", text(latest, "reply", null)));
    }

    private static Object toggleFavorite(Store store, Call call, String table, String key, JsonObject row) {
        JsonObject member = store.member(call);
        if (member == null) {
            return Call.fail10000("请先登录");
        }
        if (row == null) {
            return Call.fail10000("收藏的对象不存在");
        }
        List<JsonObject> kept = favorites(store, table, member, key, row);
        if (!kept.isEmpty()) {
            store.table(table).remove(kept.get(0));
            return Call.ok10000("已取消收藏", Call.map("is_favorite", 0));
        }
        JsonObject favorite = new JsonObject();
        favorite.add("member_id", member.get("id"));
        favorite.add(key, row.get("id"));
        store.insert(table, favorite);
        return Call.ok10000("收藏成功", Call.map("is_favorite", 1));
    }

    private static List<JsonObject> favorites(Store store, String table, JsonObject member, String key, JsonObject row) {
        return store.rows(table, f -> f.get("member_id").equals(member.get("id")) && f.get(key).equals(row.get("id")));
    }

    private static int cartCount(Store store, JsonObject member) {
        int count = 0;
        for (JsonObject row : store.rows("carts", row -> row.get("member_id").equals(member.get("id")))) {
            count += row.get("quantity").getAsInt();
        }
        return count;
    }

    private static String text(JsonObject row, String key, String fallback) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }
}
