/*
 * Stand-in for China UMS's unified pay plugin (billing, served by no registry): it always answers
 * unpaid. See UnifyPayPlugin.
 */
package com.chinaums.pppay.unify;

/** Receives the outcome of a payment: resultCode "0000" is paid, any other code is not. */
public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
