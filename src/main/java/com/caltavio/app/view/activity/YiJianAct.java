/*
 * Hosts YiJianFrag through the generic BasicFragmentActivity, adding nothing of its own.
 */
package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.YiJianFrag;

public class YiJianAct extends BasicFragmentActivity<YiJianFrag> {

}
