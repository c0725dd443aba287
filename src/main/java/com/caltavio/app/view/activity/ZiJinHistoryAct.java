/*
 * Hosts ZiJinHistoryFrag through the generic BasicFragmentActivity, adding nothing of its own.
 */
package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.ZiJinHistoryFrag;

public class ZiJinHistoryAct extends BasicFragmentActivity<ZiJinHistoryFrag> {
}
