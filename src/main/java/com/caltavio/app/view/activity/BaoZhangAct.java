/*
 * Activity typed on BaoZhangFrag through BasicFragmentActivity, with no code of its own.
 */
package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.BaoZhangFrag;

public class BaoZhangAct extends BasicFragmentActivity<BaoZhangFrag> {

}
