/*
 * Part of the backend stand-in (see BackendServer): the finance screens' data: fund records, follow
 * plans, the member's bank card, projects, the lender's pages, and the starts of card binding and
 * recharge. Those two answer a page of the custody bank, a payment service that is not rebuilt:
 * its stand-in page (huifu/page) never completes them.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class FinanceApi {

    static final String CUSTODY_PAGE = "http://service.lender.example/api/huifu/page?type=";

    static void register(Store store) {
        BackendServer.route("user/capital_record", call -> records(store, call, "recharge", "withdraw", "invest", "repay"));
        BackendServer.route("account/money_records", call -> records(store, call, "recharge", "withdraw"));
        BackendServer.route("plan/planWith", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail1("请先登录");
            }
            return Call.ok1("获取成功", Call.map("list", call.page(store.rows("plan_withs", row -> owns(member, row)), 10)));
        });
        BackendServer.route("plan/cancelPlanWith", call -> {
            JsonObject plan = plan(store, call);
            if (plan == null) {
                return Call.fail1("跟单不存在");
            }
            if (plan.get("status").getAsInt() != 1) {
                return Call.fail1("该跟单已取消");
            }
            plan.addProperty("status", 2);
            return Call.ok1("取消成功", null);
        });
        BackendServer.route("plan/planWithDetais", call -> {
            JsonObject plan = plan(store, call);
            if (plan == null) {
                return Call.fail1("跟单不存在");
            }
            return Call.ok1("获取成功", store.rows("plan_with_details", row -> row.get("plan_with_id").equals(plan.get("id"))));
        });
        BackendServer.route("bank/userBank", call -> {
            JsonObject member = store.member(call);
            JsonObject bank = member == null ? null : store.find("user_banks", "member_id", member.get("id").getAsString());
            if (bank == null) {
                return Call.fail1(member == null ? "请先登录" : "您尚未绑定银行卡");
            }
            String cardNo = bank.get("card_no").getAsString();
            return Call.ok1("获取成功", Call.map("bank_name", bank.get("bank_name").getAsString(),
                    "card_no", "**** **** **** " + cardNo.substring(cardNo.length() - 4), "real_name", bank.get("real_name").getAsString()));
        });
        BackendServer.route("bank/bindingBankNo", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail1("请先登录");
            }
            return Call.ok1("获取成功", CUSTODY_PAGE + "bindcard&member_id=" + member.get("id").getAsInt()
                    + "&account_type=" + call.param("account_type") + "&role_type=" + call.param("role_type"));
        });
        BackendServer.route("walletRecord/recharge", call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail1("请先登录");
            }
            double amount;
            try {
                amount = Double.parseDouble(call.param("amount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (!(amount > 0)) {
                return Call.fail1("充值金额有误");
            }
            JsonObject recharge = new JsonObject();
            recharge.addProperty("member_id", member.get("id").getAsInt());
            recharge.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
            recharge.addProperty("state", "wait_pay");
            store.insert("recharges", recharge);
            return Call.ok1("获取成功", CUSTODY_PAGE + "recharge&recharge_id=" + recharge.get("id").getAsInt());
        });
        // This page ignores every argument that the addresses above put in its query (type,
        // member_id, page_id, recharge_id, account_type, role_type) and always returns the same
        // fixed page. So no card is bound, no custody password is set and no recharge row ever
        // leaves wait_pay, whereas the custody bank's own page would carry out the business its
        // type names.
        BackendServer.route("huifu/page", call -> BackendServer.Raw.page("<p>存管银行不在此处，本次业务未办理</p>"));
        BackendServer.route("project/project_detail", call -> {
            JsonObject project = store.find("projects", "id", call.param("id"));
            return project == null ? Call.fail1("项目不存在") : Call.ok1("获取成功", project);
        });
        for (JsonObject page : store.rows("html_pages", row -> true)) {
            String id = page.get("id").getAsString();
            // a web view's GET shows the page itself; the app's own requests (POST) read it from JSON
            BackendServer.route("index/html5/id/" + id, call -> {
                String content = store.find("html_pages", "id", id).get("content").getAsString();
                return call.method.equals("GET") ? BackendServer.Raw.page(content) : Call.ok1("获取成功", content);
            });
        }
    }

    /** The member's fund records of the given types, a page of them. */
    private static Object records(Store store, Call call, String... types) {
        JsonObject member = store.member(call);
        if (member == null) {
            return Call.fail1("请先登录");
        }
        List<String> wanted = Arrays.asList(types);
        return Call.ok1("获取成功", Call.map("list", call.page(store.rows("capital_records",
                row -> owns(member, row) && wanted.contains(row.get("type").getAsString())), 10)));
    }

    /** The member's follow plan the call's "id" names, or null. */
    private static JsonObject plan(Store store, Call call) {
        JsonObject member = store.member(call);
        JsonObject plan = store.find("plan_withs", "id", call.param("id"));
        return member == null || plan == null || !owns(member, plan) ? null : plan;
    }

    private static boolean owns(JsonObject member, JsonObject row) {
        return row.get("member_id").getAsInt() == member.get("id").getAsInt();
    }

}
