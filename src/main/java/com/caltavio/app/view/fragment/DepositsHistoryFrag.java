package com.caltavio.app.view.fragment;

/**
 * The member's deposit history: the recharges and withdrawals among the fund records
 * (account/money_records), shown as the fund history is.
 */
public class DepositsHistoryFrag extends ZiJinHistoryFrag {

    @Override
    protected String title() {
        return "充值提现记录";
    }

    @Override
    protected String api() {
        return "account/money_records";
    }
}
