/*
 * Reuses the AssetDetailsFrag request and display, changing only the title, the endpoint and the
 * three label and key pairs shown.
 */
package com.caltavio.app.view.fragment;

import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

/**
 * The member's bank card, from bank/userBank.
 */
public class BankFrag extends AssetDetailsFrag {

    @Override
    protected String title() {
        return "我的银行卡";
    }

    @Override
    protected String api() {
        return "bank/userBank";
    }

    /**
     * Left empty, so only the token is sent and no id argument is needed.
     */
    @Override
    protected void addParams(Request<JSONObject> request) {
    }

    @Override
    protected String[] fields() {
        return new String[]{"开户银行", "bank_name", "银行卡号", "card_no", "持卡人", "real_name"};
    }
}
