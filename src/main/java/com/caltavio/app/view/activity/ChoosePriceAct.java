package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.ChoosePriceFrag;

/**
 * 选择金额
 */

public class ChoosePriceAct extends BasicFragmentActivity<ChoosePriceFrag> {
}
