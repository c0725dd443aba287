/*
 * Stand-in for China UMS's unified pay plugin (billing, served by no registry). The real plugin
 * hands the order to the WeChat or Alipay app and reports back; here no wallet can pay, so every
 * request is answered unpaid, later on the main thread as the real answer comes: "2001" when the
 * request lacks its channel or order data, else "1000", not paid.
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    private static final UnifyPayPlugin plugin = new UnifyPayPlugin();

    private UnifyPayListener listener;

    public static UnifyPayPlugin getInstance(Context context) {
        return plugin;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final UnifyPayListener to = listener;
        final boolean complete = request.payData != null && !request.payData.isEmpty()
                && ("01".equals(request.payChannel) || "02".equals(request.payChannel));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to != null) {
                to.onResult(complete ? "1000" : "2001", complete ? "支付未完成" : "支付参数错误");
            }
        });
    }
}
