/*
 * Activity typed on BankFrag through BasicFragmentActivity, with no code of its own.
 */
package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.BankFrag;

public class BankAct extends BasicFragmentActivity<BankFrag> {

}
