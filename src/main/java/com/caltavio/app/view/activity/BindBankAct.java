/*
 * Activity typed on BindBankFrag through BasicFragmentActivity, with no code of its own.
 */
package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.BindBankFrag;

public class BindBankAct extends BasicFragmentActivity<BindBankFrag> {

}
