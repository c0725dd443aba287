package com.caltavio.app.bean;

/**
 * The reply of walletRecord/withdrawParam (the balance and the default card). The withdrawal
 * screens only check that it came before they let a withdrawal go out.
 */
public class TixianBean {
}
