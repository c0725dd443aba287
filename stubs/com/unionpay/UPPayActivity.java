/*
 * Stand-in for UnionPay's payment screen (billing, served by no registry), opened by
 * UPPayAssistEx. It never pays: a transaction number that is not all digits answers "fail", any
 * other "cancel", as when the user leaves without paying.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tn = getIntent().getStringExtra("tn");
        boolean valid = tn != null && tn.matches("\\d+");
        setResult(RESULT_OK, new Intent().putExtra("pay_result", valid ? "cancel" : "fail"));
        finish();
    }
}
