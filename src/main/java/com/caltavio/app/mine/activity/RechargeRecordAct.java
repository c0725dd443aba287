/*
 * Screen that hosts RechargeRecordFrag via BasicFragmentActivity's type parameter; opened from the
 * withdrawal screen.
 */
package com.caltavio.app.mine.activity;

import com.caltavio.app.view.activity.BasicFragmentActivity;
import com.caltavio.app.view.fragment.RechargeRecordFrag;

public class RechargeRecordAct extends BasicFragmentActivity<RechargeRecordFrag> {
}
