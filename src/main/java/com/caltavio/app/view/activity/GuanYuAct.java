/*
 * Declares an activity typed on GuanYuFrag, adding nothing to BasicFragmentActivity.
 */
package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.GuanYuFrag;

public class GuanYuAct extends BasicFragmentActivity<GuanYuFrag> {
}
