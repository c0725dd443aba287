/*
 * Declares an activity typed by BasicFragmentActivity with DepositsHistoryFrag as its parameter,
 * adding no members.
 */
package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.DepositsHistoryFrag;

public class DepositsHistoryAct extends BasicFragmentActivity<DepositsHistoryFrag> {
}
