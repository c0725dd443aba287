/*
 * Part of the backend stand-in (see BackendServer): the member's cars and their traffic fines. A car
 * row: id, member_id, car_no, car_type (1 small, 2 big), city, phone, vin, engine_no, license_no,
 * file_no, name. A fine row belongs to a plate (carNo) and holds what the app shows of it (recordId,
 * code, time, cityName, address, behavior, deductPoint, deductPointType, fine, zhinajin, serviceFee),
 * the papers it needs ("files", names split by commas) and whether it can be paid here (canHandle).
 * Ordering a fine makes an order of kind "wz" (OrderApi) whose papers are uploaded to it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

class CarApi {

    static void register(Store store) {
        BackendServer.route("user/add_car", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            String carNo = call.param("car_no").toUpperCase(Locale.ROOT);
            if (!carNo.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
                return Call.fail200("车牌号格式有误");
            }
            if (call.param("vin").isEmpty() || call.param("engine_no").isEmpty()) {
                return Call.fail200("请填写车辆识别代号和发动机号");
            }
            if (car(store, member, "car_no", carNo) != null) {
                return Call.fail200("该车辆已添加");
            }
            JsonObject car = new JsonObject();
            car.addProperty("member_id", member.get("id").getAsInt());
            car.addProperty("car_no", carNo);
            for (String key : new String[]{"car_type", "city", "phone", "vin", "engine_no", "license_no", "file_no", "name"}) {
                car.addProperty(key, call.param(key));
            }
            store.insert("cars", car);
            return Call.ok200("添加成功", Call.map("id", car.get("id").getAsInt()));
        });
        // The fines on record for the plate of one of the member's cars
        BackendServer.route("user/wz_lists", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            JsonObject car = car(store, member, "id", call.param("id"));
            if (car == null) {
                return Call.fail200("车辆不存在");
            }
            return Call.ok200("获取成功", store.rows("fines", row -> row.get("carNo").getAsString().equals(car.get("car_no").getAsString())));
        });
        // The order to pay a fine: the one not yet paid, else a new one for its fine, late fee and service fee
        BackendServer.route("order/wz_query_order", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            if (car(store, member, "car_no", call.param("car_no")) == null) {
                return Call.fail200("车辆不存在");
            }
            List<JsonObject> fines = store.rows("fines", row -> row.get("carNo").getAsString().equals(call.param("car_no"))
                    && row.get("recordId").getAsString().equals(call.param("record_id")));
            if (fines.isEmpty()) {
                return Call.fail200("违章记录不存在");
            }
            JsonObject fine = fines.get(0);
            if (!fine.get("canHandle").getAsBoolean()) {
                return Call.fail200("该违章暂不支持代缴");
            }
            List<JsonObject> open = store.rows("orders", row -> row.has("fine_id") && row.get("fine_id").getAsInt() == fine.get("id").getAsInt()
                    && row.get("member_id").getAsInt() == member.get("id").getAsInt() && row.get("state").getAsString().equals("wait_pay"));
            JsonObject order = open.isEmpty() ? null : open.get(0);
            if (order == null) {
                double total = 0;
                for (String fee : new String[]{"fine", "zhinajin", "serviceFee"}) {
                    total += Double.parseDouble(fine.get(fee).getAsString());
                }
                order = OrderApi.newOrder(store, member, "wz", "违章代缴 " + fine.get("carNo").getAsString(), String.valueOf(total));
                order.addProperty("fine_id", fine.get("id").getAsInt());
            }
            return Call.ok200("下单成功", Call.map("orderno", order.get("order_sn").getAsString()));
        });
        // One picture for each paper the order's fine needs, as multipart fields file0, file1, ...
        BackendServer.route("order/wz_files_save", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            JsonObject order = store.find("orders", "order_sn", call.param("orderno"));
            if (order == null || !order.has("fine_id") || order.get("member_id").getAsInt() != member.get("id").getAsInt()) {
                return Call.fail200("订单不存在");
            }
            String[] papers = store.find("fines", "id", order.get("fine_id").getAsString()).get("files").getAsString().split("[,，]");
            JsonArray saved = new JsonArray();
            for (int i = 0; i < papers.length; i++) {
                if (!call.files.containsKey("file" + i)) {
                    return Call.fail200("请上传" + papers[i]);
                }
                saved.add(call.files.get("file" + i));
            }
            order.add("papers", saved);
            return Call.ok200("上传成功", Call.map("orderno", order.get("order_sn").getAsString()));
        });
    }

    /** The member's car whose field has the value, or null. */
    private static JsonObject car(Store store, JsonObject member, String key, String value) {
        List<JsonObject> cars = store.rows("cars", row -> row.get("member_id").getAsInt() == member.get("id").getAsInt()
                && row.get(key).getAsString().equals(value));
        return cars.isEmpty() ? null : cars.get(0);
    }
}
