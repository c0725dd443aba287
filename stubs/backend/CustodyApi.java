/*
 * Part of the backend stand-in (see BackendServer): the custody account's pages (bind a bank card,
 * manage the custody password, sign as a borrower; opening an account is FinanceApi's
 * bank/bindingBankNo). The custody's own site is not rebuilt: each call opens a page session for
 * the member and answers with the address of the stand-in page (FinanceApi, huifu/page).
 */
package backend;

import com.google.gson.JsonObject;

class CustodyApi {

    static void register(Store store) {
        page(store, "tender/bindingUserBankCard", "bind_card");
        page(store, "tender/updataPassword", "password");
        page(store, "tender/signBorrower", "sign");
    }

    private static void page(Store store, String path, String flow) {
        BackendServer.route(path, call -> {
            JsonObject member = store.member(call);
            if (member == null) {
                return Call.fail1("请先登录");
            }
            JsonObject page = new JsonObject();
            page.addProperty("member_id", member.get("id").getAsInt());
            page.addProperty("flow", flow);
            store.insert("custody_pages", page);
            return Call.ok1("获取成功", FinanceApi.CUSTODY_PAGE + flow + "&member_id="
                    + member.get("id").getAsInt() + "&page_id=" + page.get("id").getAsInt());
        });
    }
}
