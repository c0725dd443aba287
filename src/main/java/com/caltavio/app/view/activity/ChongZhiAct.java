package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.ChongZhiFrag;

/**
 * 充值
 */

public class ChongZhiAct extends BasicFragmentActivity<ChongZhiFrag> {

}
