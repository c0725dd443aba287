/*
 * Part of the backend stand-in (see BackendServer): the wallet. Withdrawals to the member's bank
 * cards lower the member's available_balance and are kept as records; cards are bound with an SMS
 * code sent to the card's phone.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

class WalletApi {

    /** Card number prefixes of a few banks; other cards are named by the last digits alone. */
    private static final String[][] BANKS = {{"622202", "工商银行"}, {"622848", "农业银行"}, {"621700", "建设银行"},
            {"436742", "建设银行"}, {"621661", "中国银行"}, {"622588", "招商银行"}, {"621485", "招商银行"}, {"622262", "交通银行"}};

    static void register(Store store) {
        BackendServer.route("walletRecord/withdrawParam", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            List<Map<String, Object>> cards = cards(store, member);
            return Call.ok200("获取成功", Call.map("balance", member.get("available_balance").getAsString(),
                    "bank", cards.isEmpty() ? null : cards.get(0)));
        });
        BackendServer.route("walletRecord/withdraw", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.param("cash_money"));
            } catch (NumberFormatException e) {
                return Call.fail200("请输入正确的提现金额");
            }
            if (amount.signum() <= 0 || amount.scale() > 2) {
                return Call.fail200("请输入正确的提现金额");
            }
            JsonObject card = store.find("bankcards", "id", call.param("bank_id"));
            if (card == null || card.get("member_id").getAsInt() != member.get("id").getAsInt()) {
                return Call.fail200("请选择银行卡");
            }
            BigDecimal balance = new BigDecimal(member.get("available_balance").getAsString());
            if (amount.compareTo(balance) > 0) {
                return Call.fail200("提现金额超出可用余额" + balance.toPlainString() + "元");
            }
            member.addProperty("available_balance", balance.subtract(amount).setScale(2).toPlainString());
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String money = amount.setScale(2).toPlainString();
            JsonObject record = new JsonObject();
            record.addProperty("member_id", member.get("id").getAsInt());
            record.addProperty("title", "提现至" + name(card));
            record.addProperty("cash_money", money);
            record.addProperty("time", time);
            record.addProperty("status", "审核中");
            store.insert("withdrawals", record);
            return Call.ok200("提现申请已提交", Call.map("time", time,
                    "content", "提现" + money + "元至" + name(card) + "的申请已提交，预计1-3个工作日到账"));
        });
        BackendServer.route("walletRecord/withdrawParamRecord", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            List<JsonObject> rows = store.rows("withdrawals", row -> row.get("member_id").getAsInt() == member.get("id").getAsInt());
            Collections.reverse(rows);
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject row : call.page(rows, 10)) {
                data.add(Call.map("id", row.get("id").getAsInt(), "title", row.get("title").getAsString(),
                        "cash_money", "-" + row.get("cash_money").getAsString(), "time", row.get("time").getAsString(),
                        "status", row.get("status").getAsString()));
            }
            return Call.ok200("获取成功", data);
        });
        BackendServer.route("bank/selectUserBank", call -> {
            JsonObject member = store.member(call);
            return member == null ? Call.fail200("请先登录") : Call.ok200("获取成功", cards(store, member));
        });
        BackendServer.route("bank/bindBankCard", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail200("请先登录");
            }
            String number = call.param("bank_num");
            if (call.param("true_name").isEmpty()) {
                return Call.fail200("请填写真实姓名");
            }
            if (!call.param("id_card").matches("\\d{17}[\\dXx]|\\d{15}")) {
                return Call.fail200("身份证号格式不正确");
            }
            if (!number.matches("\\d{12,19}")) {
                return Call.fail200("银行卡号格式不正确");
            }
            if (!store.rows("bankcards", row -> row.get("bank_num").getAsString().equals(number)
                    && row.get("member_id").getAsInt() == member.get("id").getAsInt()).isEmpty()) {
                return Call.fail200("该银行卡已绑定");
            }
            if (!store.checkSms(call.param("phone"), call.param("code"))) {
                return Call.fail200("验证码错误");
            }
            String bank = "银行卡";
            for (String[] each : BANKS) {
                if (number.startsWith(each[0])) {
                    bank = each[1];
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("member_id", member.get("id").getAsInt());
            card.addProperty("bank_name", bank);
            card.addProperty("bank_num", number);
            card.addProperty("true_name", call.param("true_name"));
            card.addProperty("id_card", call.param("id_card"));
            card.addProperty("phone", call.param("phone"));
            store.insert("bankcards", card);
            return Call.ok200("绑定成功", null);
        });
    }

    /** The member's cards as the app shows them: the number masked to its last four digits. */
    private static List<Map<String, Object>> cards(Store store, JsonObject member) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (JsonObject card : store.rows("bankcards", row -> row.get("member_id").getAsInt() == member.get("id").getAsInt())) {
            String number = card.get("bank_num").getAsString();
            cards.add(Call.map("id", card.get("id").getAsInt(), "bank_name", card.get("bank_name").getAsString(),
                    "bank_num", "**** **** **** " + number.substring(number.length() - 4), "bank_logo", ""));
        }
        return cards;
    }

    private static String name(JsonObject card) {
        String number = card.get("bank_num").getAsString();
        return card.get("bank_name").getAsString() + "(尾号" + number.substring(number.length() - 4) + ")";
    }
}
