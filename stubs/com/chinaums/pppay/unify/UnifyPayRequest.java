/*
 * Stand-in for China UMS's unified pay plugin (billing, served by no registry). See UnifyPayPlugin.
 */
package com.chinaums.pppay.unify;

/** A payment to make: the channel ("01" WeChat, "02" Alipay) and the server's order data. */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
