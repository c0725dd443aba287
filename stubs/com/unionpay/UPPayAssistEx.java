/*
 * Stand-in for the UnionPay payment control (billing, served by no registry). The real control
 * opens UnionPay's payment screen for the transaction number and returns "pay_result" to the
 * caller's onActivityResult; here that screen is UPPayActivity, which never pays.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    static final int REQUEST_CODE = 10;

    /** Opens the payment screen for transaction tn; mode "00" is the live system. */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, UPPayActivity.class)
                .putExtra("tn", tn).putExtra("mode", mode), REQUEST_CODE);
        return 0;
    }
}
