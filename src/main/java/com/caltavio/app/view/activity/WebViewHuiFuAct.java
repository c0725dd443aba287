package com.caltavio.app.view.activity;

/**
 * The custody account's web pages (open an account, bind a card, sign, manage the password): the
 * "url" extra shown under the "title" extra; "type" names the flow.
 */
public class WebViewHuiFuAct extends WebViewMarkAct {
}
